package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * The menu card ("speisekarte"), drawn from its texture in the middle of the screen.
 */
public class MenuScreen extends TexturedScreen {
    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        drawAnchoredTexture(ms, "speisekarte", Anchor.CENTER, true, 0, 0, 256, 256);
    }
}
