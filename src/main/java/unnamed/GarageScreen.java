/*
 * A client screen that decodes a list of garages and their vehicles from a packet buffer, shows
 * them on two scroll wheels, draws a spinning model of the chosen vehicle and sends a
 * ParkVehicleMessage for the chosen garage and vehicle. The constructor fills garages. The
 * initialisation method builds one button per garage and one entry button per vehicle of the
 * fullest garage, puts them into two ScrollWheel instances and preselects the first garage and
 * vehicle when present. The wheels call back selectWheelButton when a slot is picked, which
 * updates selectedGarage or selectedEntry. The tick override advances both wheels and grows the
 * vehicle scale, and the draw override reads both selections every frame.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mrcrayfish.vehicle.client.render.Axis;
import com.mrcrayfish.vehicle.common.entity.PartPosition;
import com.mrcrayfish.vehicle.entity.EngineTier;
import com.mrcrayfish.vehicle.entity.VehicleProperties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.glfw.GLFW;

public class GarageScreen extends Screen {
    /**
     * Read from the buffer. The value "keyme" changes which entries are kept and the park button's
     * sprite offset, and the mode is sent back in the ParkVehicleMessage.
     */
    protected String mode;
    protected final List<GarageView> garages = new ArrayList<>();

    private ImageButton parkButton;
    ScrollWheel garageWheel;
    private ScrollWheel entryWheel;
    protected final PlayerEntity player;
    /**
     * Both selections stay null when there are no garages, and selectedEntry stays null when the
     * selected garage has no entries.
     */
    private VehicleEntry selectedEntry;
    private GarageView selectedGarage;

    public GarageScreen(PacketBuffer buffer) {
        super(StringTextComponent.field_240750_d_);

        this.player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) {
            throw new NullPointerException("The player can't be null in the garage screen");
        }

        // Skips the first byte before decoding. Every field below is positional, so the reads must
        // keep exactly the order and types used by the writer.
        buffer.readerIndex(1);
        this.mode = buffer.func_218666_n();

        int garageSize = buffer.readInt();
        for (int i = 0; i < garageSize; i++) {
            // Each garage is two strings followed by an entry count. A count of zero or less reads
            // no entries but still adds the empty garage.
            GarageView garage = new GarageView(buffer.func_218666_n(), buffer.func_218666_n());

            int entrySize;
            if ((entrySize = buffer.readInt()) > 0) {
                for (int j = 0; j < entrySize; j++) {
                    // Every decoded entry starts as PARKED. The car data's buffer reads happen in
                    // argument order, which Java evaluates left to right, and EngineTier.valueOf
                    // throws IllegalArgumentException on an unknown name.
                    VehicleEntry entry = new VehicleEntry(null, null, VehicleState.PARKED, buffer.readBoolean(),
                            new RawCarData(
                                    player.field_70170_p,
                                    buffer.func_179253_g(),
                                    buffer.readInt(),
                                    buffer.readInt(),
                                    EngineTier.valueOf(buffer.func_218666_n()),
                                    buffer.readBoolean(),
                                    buffer.readFloat(),
                                    buffer.func_186863_b(),
                                    buffer.func_186863_b(),
                                    buffer.func_179253_g(),
                                    new ResourceLocation(buffer.func_218666_n())
                            )
                    );

                    // An entry is dropped only when the mode is "keyme", onlyMissingKeys is on,
                    // its state is not OUTSIDE and it has a key. For example, in "keyme" mode with
                    // the option on, an entry that has a key is hidden while one without a key is
                    // kept.
                    if (!this.mode.equals("keyme") || !ConfigHolder.garage.onlyMissingKeys.get() || entry.state == VehicleState.OUTSIDE || !entry.hasKey) {
                        garage.addEntry(entry);
                    }
                }
            }

            this.garages.add(garage);
        }


    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        // The wheels are skipped while they are still null, as they are before initialisation.
        if (this.entryWheel != null && this.garageWheel != null) {
            this.entryWheel.func_230430_a_(ms, mouseX, mouseY, partialTicks);
            this.garageWheel.func_230430_a_(ms, mouseX, mouseY, partialTicks);
            // Only the entry wheel forwards the hover call to its hovered button. The garage wheel
            // gets the mouse-moved call instead, and that call slides it in when the cursor
            // reaches it.
            this.entryWheel.func_230443_a_(ms, mouseX, mouseY);
            this.garageWheel.func_212927_b(mouseX, mouseY);
        }
        this.renderSelected(ms, partialTicks, mouseX, mouseY);

        if (this.parkButton != null) {
            this.parkButton.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        }

    }


    /**
     * Called from ScrollWheel.selectIndex. Picking on the entry wheel selects the vehicle at the
     * same index and resets both scales to 0, so the model grows back in over the next ticks.
     * Picking a garage hides every entry button, then shows and rebinds the first n buttons to
     * that garage's n entries, resets the wheel angle and selects its first entry. This relies on
     * the entry wheel holding as many buttons as the fullest garage has entries.
     */
    protected void selectWheelButton(WheelButton button, ScrollWheel wheel) {
        if (wheel == entryWheel && wheel.buttons.indexOf(button) < selectedGarage.entries.size()) {
            selectedEntry = selectedGarage.entries.get(wheel.buttons.indexOf(button));
            targetScale = 0;
            currentScale = 0;

        } else if (garages.size() > wheel.buttons.indexOf(button)) {
            selectedGarage = garages.get(wheel.buttons.indexOf(button));
            this.entryWheel.buttons.forEach((but) -> but.field_230694_p_ = false);
            entryWheel.buttonCount = selectedGarage.entries.size();
            entryWheel.angle = 0;
            selectedEntry = null;
            for (int i = 0; i < selectedGarage.entries.size(); i++) {
                if (i == 0) {
                    selectedEntry = selectedGarage.entries.get(0);
                }
                this.entryWheel.buttons.get(i).field_230694_p_ = true;
                ((EntryButton) entryWheel.buttons.get(i)).entry = selectedGarage.entries.get(i);
                ((EntryButton) entryWheel.buttons.get(i)).garage = selectedGarage;
            }
            // Spacing depends on buttonCount, so it is recomputed after the count changes.
            entryWheel.updateSpacing();
        }
    }

    /**
     * Draws the selected garage's name on a backdrop two thirds of the way across the real screen
     * width. It then draws a no-key badge at reference (800,160) when the vehicle lacks a key, and
     * the vehicle model at reference (600,450).
     */
    protected void renderSelected(MatrixStack ms, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        if (selectedGarage != null) {
            this.bindScreenTexture("garage_bg");
            String text = "Augewählte Garage: " + selectedGarage.name;
            // The backdrop is 20 pixels wider than the text and starts 10 pixels left of it, which
            // leaves a 10-pixel margin on each side.
            func_238463_a_(ms, (int) ((this.field_230708_k_ * 0.67f) - field_230712_o_.func_78256_a(text) - 10), 0, 0, 0, field_230712_o_.func_78256_a(text) + 20, 20, field_230712_o_.func_78256_a(text) + 20, 20);

            drawText(ms, text, (this.field_230708_k_ * 0.67f) - field_230712_o_.func_78256_a(text), 5, -1);

        }

        if (selectedEntry != null) {
            if (!selectedEntry.hasKey) {
                this.bindScreenTexture("garage_nokey");
                drawScaledTexture(ms, 800, 160, 0, 0, 96, 96, 96, 96);
            }
            renderVehicle(scaledX(600), scaledY(450), partialTicks);


            RenderSystem.disableBlend();
        }
    }

    private float targetScale = 30.0F;
    private float currentScale = 30.0F;
    private boolean busy;

    /**
     * Draws a new entity spawned from the selected entry's car data, so selectedEntry must be
     * non-null. The stack is flipped by the -1 scale, pushed forward in depth, scaled by the
     * interpolated growth value, tilted slightly about X and spun about Y by an angle that grows
     * by 2 per player tick. It is then adjusted by the vehicle type's display position, or by
     * PartPosition.DEFAULT when that type has no properties.
     */
    private void renderVehicle(int x, int y, float partialTicks) {
        RenderSystem.pushMatrix();
        RenderSystem.translatef(x, y, 1250);
        RenderSystem.scalef(-1.0F, -1.0F, -1.0F);


        MatrixStack matrixStack = new MatrixStack();
        matrixStack.func_227861_a_(0D, 0D, 1000);

        // Interpolates between last tick's scale and this tick's. For example, current 10, target
        // 15 and partialTicks 0.4 give 12.
        float scale = (this.currentScale + (targetScale - currentScale) * partialTicks);
        matrixStack.func_227862_a_(scale, scale, scale);
        Quaternion quaternion = Axis.POSITIVE_X.func_229187_a_(-5.0F);
        quaternion.func_195890_a(Axis.POSITIVE_Y.func_229187_a_(-(player.field_70173_aa + partialTicks) * 2));
        matrixStack.func_227863_a_(quaternion);

        VehicleProperties properties = VehicleProperties.get(selectedEntry.carData.vehicleType);
        PartPosition position = PartPosition.DEFAULT;
        if (properties != null) {
            position = properties.getDisplayPosition();
        }

        matrixStack.func_227862_a_((float) position.getScale(), (float) position.getScale(), (float) position.getScale());
        matrixStack.func_227863_a_(Axis.POSITIVE_X.func_229187_a_((float) position.getRotX()));
        matrixStack.func_227863_a_(Axis.POSITIVE_Y.func_229187_a_((float) position.getRotY()));
        matrixStack.func_227863_a_(Axis.POSITIVE_Z.func_229187_a_((float) position.getRotZ()));
        matrixStack.func_227861_a_(position.getX(), position.getY(), position.getZ());

        EntityRendererManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        // The flag is switched off only for this render and set back to true right after it. Keep the
        // pair together.
        renderManager.func_178633_a(false);
        renderManager.func_229089_a_(quaternion);

        IRenderTypeBuffer.Impl renderTypeBuffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();


        RenderSystem.runAsFancy(() -> renderManager.func_229084_a_(selectedEntry.carData.spawn(this.player.field_70170_p), 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrixStack, renderTypeBuffer, 15728880));
        // The buffered geometry is flushed here, before the flag is restored and the matrix
        // popped.
        renderTypeBuffer.func_228461_a_();
        renderManager.func_178633_a(true);


        matrixStack.func_227865_b_();
        RenderSystem.popMatrix();
    }

    @Override
    protected void func_231160_c_() {
        List<GarageButton> garageButtons = new ArrayList<>();
        List<EntryButton> entryButtons = new ArrayList<>();

        // The strict greater-than keeps the first garage on ties. For example, entry counts 2, 5,
        // 5 give largestIndex 1 and five entry buttons.
        int largestIndex = 0;
        int maxEntries = 0;
        for (GarageView gar : garages) {
            GarageButton button = new GarageButton(gar, this);
            this.func_230480_a_(button);
            garageButtons.add(button);
            if (gar.entries.size() > maxEntries) {
                largestIndex = garages.indexOf(gar);
                maxEntries = gar.entries.size();
            }
        }

        // Guards against an empty garage list, where largestIndex stays 0.
        if (garages.size() > largestIndex) {
            GarageView garage = garages.get(largestIndex);
            for (VehicleEntry entry : garage.entries) {
                EntryButton button = new EntryButton(garage, entry, this);
                this.func_230480_a_(button);
                entryButtons.add(button);
            }
        }

        // The garage wheel's maxOffset of 100 is compared literally in the tick override to set
        // garageWheelDone. The entry wheel's maxOffset of 0 turns its slide animation off.
        garageWheel = new ScrollWheel(this, -250, 260, 235, 100, garageButtons,
                0, 0,
                181, 540, "garage_sidebar_garage");
        entryWheel = new ScrollWheel(this, -250, 260, 335, 0, entryButtons,
                0, 0,
                279, 540, "garage_sidebar_entry");

        selectedGarage = null;
        selectedEntry = null;
        if (!garages.isEmpty()) {
            selectedGarage = garages.get(0);
            if (!selectedGarage.entries.isEmpty()) {
                selectedEntry = selectedGarage.entries.get(0);
            }
            // The entry buttons were built from the fullest garage. The first garage's entries are
            // rebound onto the first buttons, and buttonCount keeps the rest out of layout.
            entryWheel.buttonCount = selectedGarage.entries.size();

            for (int i = 0; i < selectedGarage.entries.size(); i++) {
                ((EntryButton) entryWheel.buttons.get(i)).entry = selectedGarage.entries.get(i);
            }
        }
        // All sizes are scaled from the reference width only, so the button stays square. In
        // "keyme" mode the texture u offset moves by 64 reference units to use the other sprite.
        parkButton = new ImageButton(field_230708_k_ - scaledX(80), field_230709_l_ - scaledX(80), scaledX(64), scaledX(64),
                this.mode.equals("keyme") ? scaledX(64) : 0, 0, scaledX(64),
                new ResourceLocation("pizzamod:textures/screens/garage_park_button.png"),
                scaledX(256), scaledX(256),
                (button) -> {
                    // Does nothing unless both a garage and a vehicle are selected. Otherwise it
                    // sends the garage id, the vehicle UUID and the mode, then calls
                    // func_231175_as__.
                    if (selectedGarage != null && selectedEntry != null) {
                        PizzaMod.CHANNEL.sendToServer(
                                new ParkVehicleMessage(selectedGarage.id, selectedEntry.getUuid(), this.mode));

                        this.func_231175_as__();
                    }
                });
        this.func_230480_a_(parkButton);
        // The garage settings are opened from here.
        this.func_230480_a_(new Button(field_230708_k_ - 105, 5, 100, 20, new StringTextComponent("Einstellungen"), (button) -> this.field_230706_i_.func_147108_a(new GarageSettingsScreen())));

        super.func_231160_c_();
    }

    public FontRenderer getFont() {
        return field_230712_o_;
    }

    @Override
    public void func_231023_e_() {
        if (this.garageWheel != null && this.entryWheel != null) {
            this.garageWheel.tick();
            this.entryWheel.tick();

            // The 100 must match the maxOffset given to garageWheel during initialisation. Once
            // that wheel is fully slid back out, scrolls outside both circles go to the entry
            // wheel again.
            if (!garageWheelDone && garageWheel.offset == 100) {
                garageWheelDone = true;
            }

            // Grows the model by scaledY(5) per tick up to scaledY(100); on a 540-high screen that
            // is 5 per tick, reaching 100 in 20 ticks from 0. currentScale keeps the previous
            // target so renderVehicle can interpolate.
            if (selectedEntry != null && this.targetScale < this.scaledY(100)) {
                this.currentScale = targetScale;
                this.targetScale = Math.min(this.scaledY(100), targetScale + this.scaledY(5));
            }
        }
        super.func_231023_e_();
    }

    /**
     * ScrollWheel sets this false when hovering slides the garage wheel in, and the tick override
     * sets it true again. It decides which wheel receives scrolls outside both circles.
     */
    boolean garageWheelDone = true;

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        // Maps the mouse into the 960x540 reference space used by the wheel centres and radii. For
        // example, on a 1920-wide screen x 1000 becomes 500.
        double scaleX = mouseX * (960.0 / this.field_230708_k_);
        double scaleY = mouseY * (540.0 / this.field_230709_l_);
        // Inside the entry wheel's circle, the garage wheel wins where the two overlap, measured
        // at its current offset.
        if (Math.pow(Math.pow(scaleX - this.entryWheel.centerX, 2) + Math.pow(scaleY - this.entryWheel.centerY, 2), 0.5) <= this.entryWheel.radius) {
            if (Math.pow(Math.pow(scaleX - this.garageWheel.centerX - this.garageWheel.offset, 2) + Math.pow(scaleY - this.garageWheel.centerY, 2), 0.5) <= this.garageWheel.radius) {
                this.garageWheel.func_231043_a_(mouseX, mouseY, delta);
            } else {
                this.entryWheel.func_231043_a_(mouseX, mouseY, delta);
            }

        } else if (this.garageWheel != null && this.entryWheel != null) {
            if (garageWheelDone) {
                this.entryWheel.func_231043_a_(mouseX, mouseY, delta);
            } else {
                this.garageWheel.func_231043_a_(mouseX, mouseY, delta);
            }
        }
        return super.func_231043_a_(mouseX, mouseY, delta);
    }

    // Positions and sizes are given for a 960x540 reference screen and scaled to the real one.
    protected void drawScaledTexture(MatrixStack matrixStack, double x, double y, int uOffset, int vOffset, int width, int height, float textureWidth, float textureHeight) {
        // For example, on a 1920x1080 screen a reference x of 800 becomes 1600 and a width of 96
        // becomes 192.
        func_238463_a_(matrixStack, (int) (x / 960.0 * this.field_230708_k_), (int) (y / 540.0 * this.field_230709_l_), uOffset, vOffset,
                (int) (width / 960.0 * this.field_230708_k_), (int) (height / 540.0 * this.field_230709_l_), (int) (textureWidth / 960.0 * this.field_230708_k_), (int) (textureHeight / 540.0 * this.field_230709_l_));
    }

    /**
     * Looks textures up in the pizzamod screens folder by bare name, so "garage_bg" maps to
     * pizzamod:textures/screens/garage_bg.png.
     */
    protected void bindScreenTexture(String name) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/" + name + ".png"));
    }

    public void drawScaledText(MatrixStack ms, String text, double x, double y, int color) {
        field_230712_o_.func_238421_b_(ms, text, (float) (x / 960.0 * this.field_230708_k_), (float) (y / 540.0 * this.field_230709_l_), color);
    }

    /**
     * Unlike drawScaledText, these coordinates are real screen pixels.
     */
    public void drawText(MatrixStack ms, String text, double x, double y, int color) {
        field_230712_o_.func_238421_b_(ms, text, (float) x, (float) y, color);
    }

    public int scaledX(double num) {
        // Truncates toward zero. For example, scaledX(80) on a 1366-wide screen is 113.
        return (int) (num / 960.0 * this.field_230708_k_);
    }

    public int scaledY(double num) {
        return (int) (num / 540.0 * this.field_230709_l_);
    }

    @Override
    public boolean func_231046_a_(int keyCode, int p_231046_2_, int p_231046_3_) {
        // The E key is consumed here: it calls func_231175_as__ and returns true, so the base
        // handler never sees it.
        if (keyCode == GLFW.GLFW_KEY_E) {
            this.func_231175_as__();
            return true;
        }
        return super.func_231046_a_(keyCode, p_231046_2_, p_231046_3_);
    }
}
