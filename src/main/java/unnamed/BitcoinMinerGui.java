/*
 * The bitcoin miner's menu is a MachineContainer of type BITCOIN_MINER; the id, inventory and
 * packet data are passed straight on.
 */
package unnamed;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

/**
 * The bitcoin miner's menu: its nine slots.
 */
public class BitcoinMinerGui {
    public static class BitcoinMinerContainer extends MachineContainer {
        public BitcoinMinerContainer(int id, PlayerInventory inventory, PacketBuffer extraData) {
            super(ModContainers.BITCOIN_MINER, id, inventory, extraData);
        }
    }
}
