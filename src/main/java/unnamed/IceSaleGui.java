package unnamed;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The ice sale menu (IceSaleScreen). Its three "Kaufen" buttons send ButtonMessage and run
 * handleButtonAction; buying is not there yet ("Coming Soon").
 */
public class IceSaleGui {
    public static HashMap guiState = new HashMap();

    /**
     * offerId, offerCost and offerAmount hold the block position (x, y, z) the menu was opened
     * at; the buttons send them back.
     */
    public static class IceSaleContainer extends MachineContainer {
        int offerId;
        int offerCost;
        int offerAmount;

        public IceSaleContainer(int id, PlayerInventory inventory, PacketBuffer extraData) {
            super(ModContainers.ICE_SALE, id, inventory, extraData);
            offerId = pos.func_177958_n();
            offerCost = pos.func_177956_o();
            offerAmount = pos.func_177952_p();
        }
    }

    /**
     * Client to server: a button of the menu was pressed.
     */
    public static class ButtonMessage {
        private final int buttonId, offerId, cost, amount;

        public ButtonMessage(int buttonId, int offerId, int cost, int amount) {
            this.buttonId = buttonId;
            this.offerId = offerId;
            this.cost = cost;
            this.amount = amount;
        }

        public ButtonMessage(PacketBuffer buf) {
            this(buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt());
        }

        public static void encode(ButtonMessage msg, PacketBuffer buf) {
            buf.writeInt(msg.buttonId).writeInt(msg.offerId).writeInt(msg.cost).writeInt(msg.amount);
        }

        public static void handle(ButtonMessage msg, Supplier<NetworkEvent.Context> ctx) {
            NetworkPacket.enqueueWork(ctx, () -> handleButtonAction(ctx.get().getSender(), msg.buttonId, msg.offerId, msg.cost, msg.amount));
        }
    }

    /**
     * What a button does, on both sides: nothing yet, the screen says "Coming Soon".
     */
    static void handleButtonAction(PlayerEntity player, int buttonId, int offerId, int cost, int amount) {
    }
}
