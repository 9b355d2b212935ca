package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import de.drarivo.standard.util.TextColor;

import java.util.Random;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

/**
 * Pinball at the machine at pos: the ball falls to the left or right flipper; the flipper on its
 * side hits it back for a point once it is low enough. A ball that falls through is lost; after
 * size balls the game is over.
 */
public class FlipperScreen extends TexturedScreen {
    static final int FALL = 20;
    private final int size;
    private final BlockPos pos;
    private final Random random = new Random();
    private int ball;
    private boolean right;
    private int score;
    private int lost;

    public FlipperScreen(int size, BlockPos pos) {
        this.size = size;
        this.pos = pos;
    }

    @Override
    protected void func_231160_c_() {
        func_230480_a_(new Button(field_230708_k_ / 2 - 105, field_230709_l_ - 30, 100, 20, new StringTextComponent("Links"), b -> flip(false)));
        func_230480_a_(new Button(field_230708_k_ / 2 + 5, field_230709_l_ - 30, 100, 20, new StringTextComponent("Rechts"), b -> flip(true)));
    }

    private void flip(boolean rightFlipper) {
        if (lost < size && rightFlipper == right && ball >= FALL - 5) {
            score++;
            ball = 0;
            right = random.nextBoolean();
        }
    }

    @Override
    public void func_231023_e_() {
        if (lost < size && ++ball > FALL) {
            lost++;
            ball = 0;
            right = random.nextBoolean();
        }
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        drawAnchoredText(ms, lost < size ? "Punkte: " + score : "Vorbei! Punkte: " + score, Anchor.TOP_CENTERED, true, 0, 20, 1, new TextColor(-1));
    }
}
