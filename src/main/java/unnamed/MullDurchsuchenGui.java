/*
 * Trash-bin search menu; its container passes the id, player inventory and opening packet data to
 * MachineContainer under the MULL_DURCHSUCHEN type.
 */
package unnamed;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

/**
 * Searching the trash bin: its seven slots.
 */
public class MullDurchsuchenGui {
    public static class MullDurchsuchenContainer extends MachineContainer {
        public MullDurchsuchenContainer(int id, PlayerInventory inventory, PacketBuffer extraData) {
            super(ModContainers.MULL_DURCHSUCHEN, id, inventory, extraData);
        }
    }
}
