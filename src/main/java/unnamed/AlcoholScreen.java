/*
 * Shows a reading that climbs from zero to alcoholLevel over 300 calls of func_231023_e_. Each
 * draw shows a texture, the rounded value with a per-mille sign, and a bar whose size grows with
 * the same counter. A sound plays once when the count completes.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import de.drarivo.standard.util.GuiRenderHelper;
import de.drarivo.standard.util.SoundHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

public class AlcoholScreen extends Screen {
    private final float alcoholLevel;

    private int ticks;

    public static void open(float alcoholLevel) {
        Minecraft.func_71410_x().func_147108_a(new AlcoholScreen(alcoholLevel));
    }

    protected AlcoholScreen(float alcoholLevel) {
        super(new StringTextComponent(""));
        this.alcoholLevel = alcoholLevel;
    }

    @Override
    public void func_230430_a_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
        this.func_230446_a_(pMatrixStack);

        super.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);

        // This is a linear ramp. With alcoholLevel 0.9 and ticks 150 it gives 0.45, and it equals
        // alcoholLevel at ticks 300.
        float promile = ticks * alcoholLevel / 300f;

        GuiRenderHelper.drawTexture(pMatrixStack, "alcohol_test", -18, 0, 14, 0, 186, 250, 200, 250);

        // Rounds to two decimals, so 0.456 is shown as 0.46.
        GuiRenderHelper.drawText(pMatrixStack, Math.round(promile * 100) / 100f + "‰", field_230708_k_ / 2, field_230709_l_ / 2 - 72, 2.5f, 30, 30, 100, true);

        GuiRenderHelper.drawScaledTexture(pMatrixStack, "alcohol_test", -50, -44, 0, 0, ticks * 0.333f, 10, ticks * 6.66667f, 250);
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();

        // The call that lifts ticks to 300 also passes the next check, so ticks ends at 301 and
        // the sound plays in that same call. After that neither condition holds, so ticks stays at
        // 301.
        if (ticks < 300) ticks++;
        if (ticks == 300) {
            ticks++;
            SoundHelper.playSound(SoundEvents.field_219664_hc, 1.5f);
        }
    }
}
