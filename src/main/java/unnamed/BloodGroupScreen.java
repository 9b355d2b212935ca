/*
 * Draws a test card with four wells and their labels, and animates each well's tint in two phases
 * driven by func_231023_e_. First every well fades from white to red, then the wells whose weight
 * is set for the given bloodGroup lighten again. The constructor fixes the weights once, the draw
 * method combines them with the two counters, and neither counter ever decreases.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import de.drarivo.standard.util.GuiRenderHelper;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.StringTextComponent;

public class BloodGroupScreen extends Screen {

    private final float[] groupWeights;
    private int revealProgress = 0;
    private int fadeTicks = 0;

    public BloodGroupScreen(int bloodGroup) {
        super(new StringTextComponent(""));

        // Index 0 is always 0. Index 1 is set for odd bloodGroup, index 2 for values above 1, and
        // index 3 for any nonzero value. So bloodGroup 2 gives {0, 0, 0.5, 0.5}, 3 sets all three
        // to 0.5, and 0 leaves every well at 0.
        groupWeights = new float[]{
                0,
                bloodGroup % 2 == 0 ? 0 : 0.5f,
                bloodGroup > 1 ? 0.5f : 0,
                bloodGroup == 0 ? 0 : 0.5f
        };
    }

    /**
     * Indexed by the same column i as groupWeights in the draw loop.
     */
    private static final String[] antigenLabels = new String[]{
            "Ohne",
            "Mit",
            "Mit",
            "Mit"
    };

    private static final String[] antibodyLabels = new String[]{
            "Antikörper",
            "Anti-A",
            "Anti-B",
            "Anti-A&B"
    };

    @Override
    public void func_230430_a_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
        this.func_230446_a_(pMatrixStack);

        RenderSystem.enableBlend();

        GuiRenderHelper.drawTexture(pMatrixStack, "blood_group_test", 0, 0, 0, 0, 256, 128, 256, 256);

        GuiRenderHelper.drawTexture(pMatrixStack, "blood_group_test", 0, 128, 128, 128, 128, 128, 256, 256);

        GuiRenderHelper.drawText(pMatrixStack, "Blutgruppen", 8 + field_230708_k_ / 2, 78 + field_230709_l_ / 2, 1, 200, 0, 0, true);

        GuiRenderHelper.drawText(pMatrixStack, "0", -48 + field_230708_k_ / 2, 93 + field_230709_l_ / 2, 1, 200, 0, 0, true);
        GuiRenderHelper.drawText(pMatrixStack, "A", -48 + field_230708_k_ / 2, 93 + field_230709_l_ / 2 + 25, 1, 200, 0, 0, true);
        GuiRenderHelper.drawText(pMatrixStack, "B", -48 + field_230708_k_ / 2, 93 + field_230709_l_ / 2 + 50, 1, 200, 0, 0, true);
        GuiRenderHelper.drawText(pMatrixStack, "AB", -48 + field_230708_k_ / 2, 93 + field_230709_l_ / 2 + 75, 1, 200, 0, 0, true);

        for (int i = 0; i < 4; i++) {
            RenderSystem.enableBlend();

            // Red stays at 255, while green and blue drop by fadeTicks and rise by the weight
            // times revealProgress. At the end both counters are 255, so a 0.5 weight gives about
            // 127 and a 0 weight gives 0.
            GuiRenderHelper.drawTintedTexture(pMatrixStack, "blood_group_test", -88 + i * 48, -5, 0, 128, 32, 32, 256, 256,
                    255, 255 - fadeTicks + groupWeights[i] * revealProgress, 255 - fadeTicks + groupWeights[i] * revealProgress);

            GuiRenderHelper.drawScaledTexture(pMatrixStack, "blood_group_test", -88 + i * 48, -5, 32, 128, 32, 32, 256, 256);

            GuiRenderHelper.drawText(pMatrixStack, antigenLabels[i], -72 + i * 48 + field_230708_k_ / 2, 32 + field_230709_l_ / 2, 1, 200, 0, 0, true);
            GuiRenderHelper.drawText(pMatrixStack, antibodyLabels[i], -72 + i * 48 + field_230708_k_ / 2, 32 + field_230709_l_ / 2 + 9, 1, 200, 0, 0, true);
        }

        GuiRenderHelper.drawText(pMatrixStack, "Blutgruppentest", field_230708_k_ / 2, field_230709_l_ / 2 - 48, 2, 150, 0, 0, true);

        super.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        // fadeTicks stops once revealProgress leaves 0. The call that takes fadeTicks to 255 also
        // starts revealProgress at 1, and revealProgress stops at 255.
        if(revealProgress == 0) fadeTicks++;
        if(fadeTicks >= 255 && revealProgress < 255) revealProgress++;
    }
}
