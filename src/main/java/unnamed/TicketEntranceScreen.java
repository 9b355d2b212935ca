/*
 * Shows "name: cost€" centred above two buttons. "Bezahlen" sends a TicketEntrancePacket carrying
 * only pos to the server and closes the screen, and "Abbrechen" only closes it.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

/**
 * A paid entrance: shows its name and cost; "Bezahlen" pays at the turnstile at pos
 * (TicketEntrancePacket).
 */
public class TicketEntranceScreen extends Screen {
    private final BlockPos pos;
    private final int cost;

    public TicketEntranceScreen(BlockPos pos, String name, int cost) {
        super(new StringTextComponent(name));
        this.pos = pos;
        this.cost = cost;
    }

    @Override
    protected void func_231160_c_() {
        // Both buttons are 100 wide: this one spans centre -105 to -5 and the other +5 to +105,
        // leaving a 10-pixel gap around the centre.
        func_230480_a_(new Button(field_230708_k_ / 2 - 105, field_230709_l_ / 2, 100, 20, new StringTextComponent("Bezahlen"), b -> {
            PizzaMod.CHANNEL.sendToServer(new TicketEntrancePacket(pos));
            func_231175_as__();
        }));
        func_230480_a_(new Button(field_230708_k_ / 2 + 5, field_230709_l_ / 2, 100, 20, new StringTextComponent("Abbrechen"), b -> func_231175_as__()));
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        func_230446_a_(ms);
        // The text sits 20 pixels above the buttons, whose top edge is at the vertical centre.
        func_238471_a_(ms, field_230712_o_, field_230704_d_.getString() + ": " + cost + "€", field_230708_k_ / 2, field_230709_l_ / 2 - 20, -1);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }
}
