/*
 * A base class for textured, non-pausing screens that close on the E key. Rendering calls
 * func_230446_a_ and the base render, then leaves blending enabled for subclasses. Its texture
 * helpers (tinted, coloured, rotated, anchored or plain) all end in drawAnchoredTextureRegion.
 * That method binds pizzamod:textures/screens/<name>.png and places the region using an Anchor's
 * screen fraction plus an optional shift by the region's own size. drawAnchoredText applies the
 * same anchor rules to scaled text. isHovering works in offsets from the screen centre, and the
 * sound helpers wrap SoundHelper and the sound manager.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import de.drarivo.standard.util.SoundHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.glfw.GLFW;

public class TexturedScreen extends Screen {

    protected TexturedScreen() {
        super(StringTextComponent.field_240750_d_);
        // Assigning field_230706_i_ here means the helpers that read it, such as texture binding,
        // text width and stopSound, have a value from construction on.
        this.field_230706_i_ = Minecraft.func_71410_x();
    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    // Screen alterations
    //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void func_230430_a_(final MatrixStack matrixStack, final int mouseX, final int mouseY, final float partialTicks) {
        //render default dark background
        this.func_230446_a_(matrixStack);
        // Blending is enabled after the base call and is not disabled here, so subclass drawing
        // that follows this call runs with blending on.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);


        //Enable blending
        RenderSystem.enableBlend();
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        //Close GUI if 'E' is pressed
        if (keyCode == GLFW.GLFW_KEY_E) {
            // E is matched by raw key code, not through a key binding, so remapping keys does not
            // change it.
            this.func_231175_as__();
            return true;
        }

        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return super.func_231044_a_(mouseX, mouseY, button);
    }


    //Do not pause game
    @Override
    public boolean func_231177_au__() {
        return false;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    // Draw methods
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Draw a tinted texture region (always anchored to top left)
     */
    protected void drawTintedTexture(MatrixStack matrixStack, final String texture, final int x, final int y, final float uOffset, final float vOffset, final float width, final float height, final float imgWidth, final float imgHeight, final float red, final float green, final float blue) {
        // Channels are given in 0–255 and scaled to 0–1. For example, (255, 128, 0) becomes (1.0,
        // 0.502, 0.0). The colour is reset to white afterwards so later draws are untinted.
        RenderSystem.color3f(red / 255.0F, green / 255.0F, blue / 255.0F);
        drawAnchoredTextureRegion(matrixStack, texture, Anchor.TOP_LEFT, false, x, y, uOffset, vOffset, width, height, imgWidth, imgHeight);
        RenderSystem.color3f(1.0F, 1.0F, 1.0F);
    }

    /**
     * Draws a texture rotated around its center
     */
    protected void drawRotatedTexture(MatrixStack matrixStack, final String texture, final int x, final int y, final int width, final int height, final int rotation) {
        // The matrix moves to the centre of the box, rotates about Z and moves back by half the
        // size, so a texture drawn at 0,0 turns about its own centre. For example, x=10 and
        // width=20 rotate about x=20.
        matrixStack.func_227860_a_();
        //Translate + rotate + translate
        matrixStack.func_227861_a_(x + width / 2.0, y + height / 2.0, 0D);
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rotation)); //Z Rotation
        matrixStack.func_227861_a_(-width / 2.0, -height / 2.0, 0D);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // With the TOP_LEFT anchor and no size adjustment, drawTexture adds nothing beyond 0,0, so
        // the position comes only from the matrix.
        drawTexture(matrixStack, texture, 0, 0, width, height);

        matrixStack.func_227865_b_();
    }

    /**
     * Draws a whole texture tinted with the given color (always anchored to top left)
     */
    protected void drawColoredTexture(MatrixStack matrixStack, final String texture, final int x, final int y, final float width, final float height, final int red, final int green, final int blue) {
        // The region is the whole image: u and v are 0 and the texture size equals the drawn size.
        drawTintedTexture(matrixStack, texture, x, y, 0, 0, width, height, width, height, red, green, blue);
    }

    /**
     * Draw texture anchored, translation by screen + xEx, yEx
     */
    protected void drawAnchoredTexture(MatrixStack matrixStack, final String texture, final Anchor anchor, final boolean adjustForDimX, final int xEx, final int yEx, final int width, final int height) {
        drawAnchoredTextureRegion(matrixStack, texture, anchor, adjustForDimX, xEx, yEx, 0, 0, width, height, width, height);
    }

    /**
     * Draw texture from top left, translation by screen + xEx, yEx
     */
    protected void drawTexture(MatrixStack matrixStack, final String texture, final int xEx, final int yEx, final int width, final int height) {
        drawAnchoredTextureRegion(matrixStack, texture, Anchor.TOP_LEFT, false, xEx, yEx, 0, 0, width, height, width, height);
    }

    /**
     * Draw texture anchored, translation by screen + xEx, yEx
     */
    protected void drawAnchoredTextureRegion(MatrixStack matrixStack, final String texture, final Anchor anchor, final boolean adjustForDimX, final float xEx, final float yEx, final float uOffset, final float vOffset, final float width, final float height, final float textureWidth, final float textureHeight) {
        // An empty name skips the bind, so the texture that is already bound is drawn.
        if (!texture.isEmpty()) {
            ResourceLocation textureLocation = new ResourceLocation("pizzamod:textures/screens/" + texture + ".png");
            this.field_230706_i_.field_71446_o.func_110577_a(textureLocation);
        }
        // x is xEx plus field_230708_k_ times xFactor, plus width times xOffsetFactor when
        // adjustForDimX is set; y follows the same rule, and that one flag governs both axes. For
        // example, BOTTOM_RIGHT with a 320x240 screen, a 16x16 region and offsets of -5 gives x =
        // -5 + 320 - 16 = 299 and y = -5 + 240 - 16 = 219. The (int) casts truncate toward zero.
        AbstractGui.func_238463_a_(matrixStack,
                (int) (xEx + this.field_230708_k_ * anchor.xFactor + (adjustForDimX ? width * anchor.xOffsetFactor : 0f)),
                (int) (yEx + this.field_230709_l_ * anchor.yFactor + (adjustForDimX ? height * anchor.yOffsetFactor : 0f)),
                (int) uOffset, (int) vOffset, (int) width, (int) height,
                (int) textureWidth, (int) textureHeight
        );
    }

    /**
     * Draw ANCHORED text, translation by screen + xEx, yEx with color
     */
    protected void drawAnchoredText(MatrixStack matrixStack, final String text, final Anchor textAnchor, final boolean centerText, final int xEx, final int yEx, final float scale, final de.drarivo.standard.util.TextColor color) {
        matrixStack.func_227860_a_();
        // Horizontal centring uses the font width of text times scale, and only when centerText is
        // set. The vertical shift always applies, using a fixed 9-pixel line height. For example,
        // CENTER with a 40-pixel-wide text at scale 2 shifts x by -40 and y by -9.
        final float xPos = xEx + textAnchor.xFactor * this.field_230708_k_ + (centerText ? (this.field_230706_i_.field_71466_p.func_78256_a(text) * scale * textAnchor.xOffsetFactor) : 0f);
        final float yPos = yEx + textAnchor.yFactor * this.field_230709_l_ + 9f * scale * textAnchor.yOffsetFactor;
        matrixStack.func_227861_a_(xPos, yPos, 0);
        // The text is drawn at 0,0 after the translate, so the scale does not enlarge the anchor
        // offset.
        matrixStack.func_227862_a_(scale, scale, 0);
        field_230706_i_.field_71466_p.func_238421_b_(matrixStack, text, 0, 0, color.getColor());
        matrixStack.func_227865_b_();
    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    // Helper methods
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Check if the coordinates are in an area relative to the screen center
     */
    protected boolean isHovering(final double mouseX, final double mouseY, final int x, final int y, final int width, final int height) {
        // x and y are offsets from the screen centre. For example, width 320 and x=-10 give screenX
        // 150.
        final int screenX = x + this.field_230708_k_ / 2;
        final int screenY = y + this.field_230709_l_ / 2;
        // The left and top edges are inclusive and the right and bottom edges exclusive, so a
        // width of 16 covers exactly 16 pixel columns.
        if (mouseX >= screenX && mouseY >= screenY && mouseX < screenX + width && mouseY < screenY + height)
            return true;
        return false;
    }

    protected void playSoundAt(final SoundEvent soundSource, final float soundPitch, final float soundVolume) {
        // The volume is passed before the pitch, in the reverse of this method's parameter order.
        SoundHelper.playSound(soundSource, soundVolume, soundPitch);
    }

    protected void stopSound(final SoundEvent soundSource) {
        this.field_230706_i_.func_147118_V().func_195478_a(soundSource.func_187503_a(), null);
    }

    //Anchors to screen edges for drawing
    protected enum Anchor {
        /**
         * Each constant gives the fraction of the screen to add on each axis, then the fraction of
         * the element's own size to add, which is negative or zero. For example, RIGHT_CENTERED
         * (1, 0.5, -1, -0.5) puts an element's right edge on the screen edge and centres it
         * vertically.
         */
        TOP_LEFT(0f, 0f, 0f, 0f),
        TOP_RIGHT(1f, 0f, -1f, 0f),
        BOTTOM_LEFT(0f, 1f, 0f, -1f),
        BOTTOM_RIGHT(1f, 1f, -1f, -1f),
        TOP_CENTERED(0.5f, 0f, -0.5f, 0f),
        BOTTOM_CENTERED(0.5f, 1f, -0.5f, -1f),
        LEFT_CENTERED(0f, 0.5f, 0f, -0.5f),
        RIGHT_CENTERED(1f, 0.5f, -1f, -0.5f),
        CENTER(0.5f, 0.5f, -0.5f, -0.5f);

        private final float xFactor, yFactor;
        private final float xOffsetFactor, yOffsetFactor;

        Anchor(float xFactor, float yFactor, float xOffsetFactor, float yOffsetFactor) {
            this.xFactor = xFactor;
            this.yFactor = yFactor;
            this.xOffsetFactor = xOffsetFactor;
            this.yOffsetFactor = yOffsetFactor;
        }
    }
}
