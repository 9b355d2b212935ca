package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import de.drarivo.standard.util.TextColor;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

/**
 * Drilling at pos: while "Bohren" runs the hole deepens by drillSpeed percent and the drill heats
 * up each tick; after overHeatLength ticks it overheats and stops for cooldownLength ticks. At
 * 100 percent the hole is done and the screen closes.
 */
public class DrillScreen extends TexturedScreen {
    private final int overHeatLength;
    private final int cooldownLength;
    private final float drillSpeed;
    private final BlockPos pos;
    private boolean drilling;
    private int heat;
    private int cooldown;
    private float progress;

    public DrillScreen(int overHeatLength, int cooldownLength, float drillSpeed, BlockPos pos) {
        this.overHeatLength = overHeatLength;
        this.cooldownLength = cooldownLength;
        this.drillSpeed = drillSpeed;
        this.pos = pos;
    }

    @Override
    protected void func_231160_c_() {
        func_230480_a_(new Button(field_230708_k_ / 2 - 50, field_230709_l_ - 30, 100, 20, new StringTextComponent("Bohren"), b -> drilling = cooldown == 0 && !drilling));
    }

    @Override
    public void func_231023_e_() {
        if (cooldown > 0) {
            cooldown--;
        } else if (drilling) {
            progress += drillSpeed;
            if (++heat >= overHeatLength) {
                drilling = false;
                heat = 0;
                cooldown = cooldownLength;
            }
            if (progress >= 100) {
                func_231175_as__();
            }
        } else if (heat > 0) {
            heat--;
        }
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        drawAnchoredText(ms, (int) Math.min(progress, 100) + "%" + (cooldown > 0 ? " (überhitzt)" : ""), Anchor.TOP_CENTERED, true, 0, 20, 1, new TextColor(-1));
    }
}
