/*
 * Trash-bin menu; its container hands the id, player inventory and opening packet data to
 * MachineContainer under the MULLEIMER type.
 */
package unnamed;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

/**
 * The trash bin's menu: its seven slots.
 */
public class MulleimerGui {
    public static class MulleimerContainer extends MachineContainer {
        public MulleimerContainer(int id, PlayerInventory inventory, PacketBuffer extraData) {
            super(ModContainers.MULLEIMER, id, inventory, extraData);
        }
    }
}
