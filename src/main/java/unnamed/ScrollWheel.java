/*
 * A widget that places WheelButtons on a circle around a fixed centre, scrolls them by changing a
 * shared angle, snaps that angle to the nearest button and reports the snapped button to
 * GarageScreen.selectWheelButton. Mouse scrolls move the angle directly, tick eases it to a slot
 * and slides the wheel in and out through offset, and a WheelButton press calls scrollTo to
 * animate the angle over 20 ticks. idleTicks works as a phase counter: scrolling sets it to -20,
 * hovering a retracted wheel sets -30, a snap selection sets 21, and a fully retracted wheel holds
 * it at 51.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

public class ScrollWheel extends Widget {
    private final GarageScreen screen;

    private final ResourceLocation texture;

    protected final int centerX;
    protected final int centerY;
    protected final int radius;
    /**
     * The retracted shift in reference units. A value of 0 means the wheel never slides.
     */
    protected final int maxOffset;

    final List<? extends WheelButton> buttons;
    /**
     * The number of leading buttons that are laid out, drawn and scrollable. It can be lower than
     * buttons.size().
     */
    int buttonCount;

    private float anglePerButton;

    float angle;
    private float angularVelocity;
    private int offsetVelocity;
    private int animTicks;

    private int idleTicks;

    private int selectedIndex;

    protected int offset;

    public ScrollWheel(GarageScreen screen, int circleX, int circleY, int
            radius, int maxOffset, List<? extends WheelButton> buttons,
                       int textureX, int textureY, int textureWidth, int textureHeight, String texture) {

        super(textureX, textureY, textureWidth, textureHeight, new StringTextComponent("scroll_wheel"));
        this.screen = screen;
        this.texture = new ResourceLocation("pizzamod:textures/screens/" + texture + ".png");
        this.centerX = circleX;
        this.centerY = circleY;
        this.radius = radius;
        // Leaves 30 reference units of arc between neighbours. For example, radius 335 gives about
        // 0.281 radians.
        this.anglePerButton = (float) (Math.PI / (this.radius / 30f));
        this.angle = 0.0F;
        this.idleTicks = 50;
        this.maxOffset = maxOffset;
        this.offset = maxOffset;
        this.buttons = buttons;
        this.buttonCount = buttons.size();
        this.selectedIndex = 0;

        for (WheelButton button : buttons) {
            // Each button needs this back-reference before it is pressed, because a press calls
            // wheel.scrollTo.
            button.wheel = this;
        }
        this.updateSpacing();
    }

    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        this.screen.drawScaledTexture(matrixStack, this.field_230690_l_ - offset, this.field_230691_m_, 0, 0, this.field_230688_j_, this.field_230689_k_, this.field_230688_j_, this.field_230689_k_);

        for (int i = 0; i < this.buttonCount; i++) {
            WheelButton button = buttons.get(i);
            // Button i sits i steps past the current angle, and the -18 lifts it by that many
            // reference units.
            button.animateTo(partialTicks, centerX - this.offset + Math.cos(this.angle + this.anglePerButton * i) * this.radius, centerY + Math.sin(angle + anglePerButton * i) * this.radius - 18);
            button.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }


        RenderSystem.disableBlend();
    }

    public void tick() {
        double slot;

        // While an animation runs, only one velocity is applied, chosen by whether angularVelocity
        // is zero.
        if (animTicks > 0) {
            animTicks--;
            if (this.angularVelocity != 0.0F) {
                this.angle += this.angularVelocity;
            } else {
                this.offset += this.offsetVelocity;
            }
        }

        this.idleTicks++;

        // From -15 to 50 idle ticks the wheel slides in by 8 per tick, and from 20 upward it
        // slides out by 5. So between 20 and 50 it still moves in by a net 3 per tick, and past 50
        // it moves out.
        if (this.idleTicks >= -15 && this.idleTicks <= 50 && this.maxOffset != 0) {
            this.offset = Math.max(0, this.offset - 8);
        }

        if (this.idleTicks >= -15) {
            if (this.animTicks <= 0) {

                // Snap the angle halfway towards the nearest button position
                slot = this.angle / this.anglePerButton;
                // For example, anglePerButton 0.4 and angle -0.5 give slot -1.25, nearest slot -1
                // and a new angle of -0.45. Repeating this halves the gap each tick.
                this.angle = (float) ((slot * this.anglePerButton + Math.round(slot) * this.anglePerButton) / 2.0);
                // Once within 0.05 of a slot, that slot is selected. Angles are never positive, so
                // the index is -round(slot).
                if (Math.abs(slot - Math.round(slot)) < 0.05) {

                    if ((int) -Math.round(slot) != this.selectedIndex) {
                        this.selectIndex((int) -Math.round(slot));
                        // selectIndex has just reset idleTicks to 0; setting it to 21 skips ahead,
                        // so the slide-out starts on the next tick.
                        this.idleTicks = 21;
                    }

                }
            }
        }

        if (this.idleTicks >= 20 && this.maxOffset != 0) {
            this.offset = Math.min(this.maxOffset, this.offset + 5);

            if (this.offset == this.maxOffset) {
                // Holds idleTicks at 51 while fully retracted, so the slide-in range no longer
                // applies and the counter stays bounded.
                this.idleTicks = 51;
            }
        }
    }

    @Override
    public void func_230443_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        super.func_230443_a_(matrixStack, mouseX, mouseY);
        // Only the first hovered button gets the hover call.
        for (WheelButton button : this.buttons) {
            if (button.func_231047_b_(mouseX, mouseY)) {
                button.func_230443_a_(matrixStack, mouseX, mouseY);
                return;
            }
        }

    }

    public void animateAngle(int ticks, float dest) {
        this.animTicks = ticks;
        // ticks must be positive, since the velocity is one linear step per tick. For example,
        // going from 0 to -1.2 over 20 ticks gives -0.06 per tick.
        this.angularVelocity = (dest - this.angle) / ticks;
        this.offsetVelocity = 0;
    }

    public void animateOffset(int ticks, float dest) {
        this.animTicks = ticks;
        this.angularVelocity = 0;
        // Truncated to an int, so the final offset can fall short. For example, going from 100 to
        // 0 over 3 ticks steps by -33 and ends at 1.
        this.offsetVelocity = (int) ((dest - this.offset) / ticks);
    }

    protected void scrollTo(WheelButton button) {
        this.selectIndex(this.buttons.indexOf(button));
        this.animateAngle(20, -this.buttons.indexOf(button) * this.anglePerButton);
        this.updateSpacing();
    }

    protected void updateSpacing() {
        // Caps how many buttons get full spacing, for example 15 at radius 235. With 30 buttons
        // the step shrinks by 15/30, from about 0.401 to about 0.2 radians.
        int maxButtons = (int) Math.round(Math.PI * this.radius / 48.0);

        if (this.buttonCount > maxButtons) {
            this.anglePerButton = (float) (Math.PI / (this.radius / (30f * ((float) maxButtons / this.buttonCount))));
        } else {
            this.anglePerButton = (float) (Math.PI / (this.radius / 30f));
        }

    }

    protected void selectIndex(int index) {
        // Out-of-range indices are ignored and play no sound. The click sound plays at volume 0.3
        // and pitch 0.5.
        if (index < this.buttons.size() && index >= 0) {
            this.screen.selectWheelButton(this.buttons.get(index), this);
            this.idleTicks = 0;

            this.selectedIndex = index;

            this.screen.player.func_213823_a(SoundEvents.field_187909_gi, SoundCategory.MASTER, 0.3F, 0.5F);
        }
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        float newRad;
        // A scroll moves the angle by 0.1 radians per unit of delta and is ignored if it would
        // leave the range from 0 down to the last button's slot. Setting idleTicks to -20 delays
        // snapping until the fifth tick.
        if ((newRad = this.angle - (float) (delta * 0.1f)) <= 0
                && newRad >= -this.anglePerButton * (this.buttonCount - 1)) {
            this.angle = newRad;
            this.idleTicks = -20;
        }
        return super.func_231043_a_(mouseX, mouseY, delta);
    }

    @Override
    public void func_212927_b(double mouseX, double mouseY) {
        super.func_212927_b(mouseX, mouseY);

        if (this.maxOffset > 0) {
            // Fires only while the wheel is fully retracted. Setting offset one below maxOffset
            // stops it from firing again, idleTicks -30 leaves 15 ticks before sliding in starts,
            // and garageWheelDone false sends outside scrolls to the garage wheel.
            if (this.offset == this.maxOffset) {

                double scaleX = mouseX * (960.0 / this.screen.field_230708_k_);
                double scaleY = mouseY * (540.0 / this.screen.field_230709_l_);
                if (Math.pow(Math.pow(scaleX - this.centerX - this.offset, 2) + Math.pow(scaleY - this.centerY, 2), 0.5) <= this.radius) {
                    this.offset = this.maxOffset - 1;
                    this.idleTicks = -30;
                    this.screen.garageWheelDone = false;
                }
            }
        }

    }
}
