/*
 * Base for ATM screens: everything is placed by offsets from the middle of the screen, and
 * subclasses fill in drawContent, which runs each frame after the background and the optional
 * overlay text. The draw helpers and isMouseOver all take centre-relative coordinates and add half
 * of field_230708_k_ and field_230709_l_ themselves. A texture name such as "bg" resolves to
 * "pizzamod:textures/screens/atm_bg.png". When prevScreen is set, a back button reopens it.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import de.drarivo.standard.util.ColorUtil;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

public abstract class AtmScreen extends Screen {
	/**
	 * Raw mouse position saved at the end of each render pass, so isMouseOver reflects the
	 * position from the most recent frame.
	 */
	double lastMouseX, lastMouseY;
	BlockPos pos;
	AtmScreen prevScreen;
	/**
	 * Null means no overlay; otherwise the text is drawn white at offset (-200, -110), scaled
	 * 2.25.
	 */
	@Nullable String overlayText;

	public AtmScreen(BlockPos pos, @Nullable AtmScreen prevScreen) {
		super(new StringTextComponent(""));
		this.pos = pos;
		this.prevScreen = prevScreen;

		this.overlayText = null;
	}

	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();

		// The back button exists only when there is a screen to return to; pressing it switches to
		// prevScreen and plays a sound.
		if (prevScreen != null) {
			// Parameters: posX, posY, dimX, dimY, imageX, imageY, hover offset Y, texture, onPress button
			func_230480_a_(new ImageButton(field_230708_k_ / 2 + 177, field_230709_l_ / 2 - 120, 32, 32, 200, 0, 32,
					new ResourceLocation("pizzamod:textures/screens/atm_icons.png"), button -> {
				Minecraft.func_71410_x().func_147108_a(prevScreen);
				Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_219663_hb, 1, 1);
			}));
		}
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// Order matters: background, overlay and content come first, and super then draws the
		// widgets (the back button) on top of them.
		func_230446_a_(matrixStack);
		drawTexture(matrixStack, "bg", -240, -135, 480, 270); // Background

		if (overlayText != null)
			drawScaledText(matrixStack, overlayText, -200, -110, 2.25f, 255, 255, 255);

		drawContent(matrixStack, mouseX, mouseY, partialTicks);

		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		lastMouseX = mouseX;
		lastMouseY = mouseY;
	}

	protected abstract void drawContent(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks);

	/**
	 * Bounds are inclusive on both sides. Example: with 480x270 the centre is (240,135), so mouse
	 * (250,140) becomes (10,5), which lies inside x=0, y=0, width=20, height=20.
	 */
	protected boolean isMouseOver(int x, int y, int width, int height) {
		double mx = lastMouseX - field_230708_k_ / 2;
		double my = lastMouseY - field_230709_l_ / 2;

		if (mx >= x && mx <= x + width && my >= y && my <= y + height)
			return true;

		return false;
	}

	protected void drawTintedTexture(MatrixStack matrixStack, String texture, int x, int y, int sx, int sy, int r, int g, int b) {
		// Channels from 0 to 255 are scaled to 0 to 1 to tint the texture. The colour is reset to
		// white afterwards so later draws are not tinted.
		RenderSystem.color3f(r / 255f, g / 255f, b / 255f);
		drawTextureRegion(matrixStack, texture, x, y, 0, 0, sx, sy, sx, sy);
		RenderSystem.color3f(1, 1, 1);
	}

	protected void drawTexture(MatrixStack matrixStack, String texture, int x, int y, int sx, int sy) {
		drawTextureRegion(matrixStack, texture, x, y, 0, 0, sx, sy, sx, sy);
	}

	protected void drawTextureRegion(MatrixStack ms, String texture, float x, float y, float ux, float uy, float usx, float usy, float texSx, float texSy) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("pizzamod:textures/screens/atm_" + texture + ".png"));
		// The float arguments are truncated to int before the centre offset is added.
		func_238463_a_(ms, (int) x + field_230708_k_ / 2, (int) y + field_230709_l_ / 2, (int) ux, (int) uy, (int) usx, (int) usy, (int) texSx, (int) texSy);
	}

	protected void drawCenteredText(MatrixStack matrixStack, String str, int x, int y, float size, int r, int g, int b, boolean centered) {
		// When centered, x moves left by half the scaled string width. For example, a 40-pixel
		// string at size 2 starts 40 pixels left of x.
		drawScaledText(matrixStack, str, centered ? (int) (x - field_230712_o_.func_78256_a(str) * size / 2) : x, y, size, r, g, b);
	}

	protected void drawScaledText(MatrixStack matrixStack, String str, int x, int y, float size, int r, int g, int b) {
		// The text is drawn at 0,0 inside a translated and scaled matrix, so the scale does not
		// also multiply the position. The matrix is restored afterwards.
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(x + field_230708_k_ / 2, y + field_230709_l_ / 2, 0);
		matrixStack.func_227862_a_(size, size, 0);
		field_230712_o_.func_238421_b_(matrixStack, str, 0, 0, ColorUtil.rgb(r, g, b));
		matrixStack.func_227865_b_();
	}
}
