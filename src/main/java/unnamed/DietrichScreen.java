package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Random;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

/**
 * Lockpicking: each "Knacken" sets one of the lock's pins, or breaks the lockpick with the given
 * chance. All pins set opens the car; either result goes to the server (LockpickPacket).
 */
public class DietrichScreen extends Screen {
    static final int PINS = 5;
    private final float breakChance;
    private final Random random = new Random();
    private int pins;

    public DietrichScreen(float breakChance) {
        super(new StringTextComponent("Dietrich"));
        this.breakChance = breakChance;
    }

    @Override
    protected void func_231160_c_() {
        func_230480_a_(new Button(field_230708_k_ / 2 - 50, field_230709_l_ / 2, 100, 20, new StringTextComponent("Knacken"), b -> {
            if (random.nextFloat() < breakChance) {
                finish(false);
            } else if (++pins == PINS) {
                finish(true);
            }
        }));
    }

    private void finish(boolean success) {
        PizzaMod.CHANNEL.sendToServer(new LockpickPacket(success));
        func_231175_as__();
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        func_230446_a_(ms);
        func_238471_a_(ms, field_230712_o_, "Stifte: " + pins + "/" + PINS, field_230708_k_ / 2, field_230709_l_ / 2 - 20, -1);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }
}
