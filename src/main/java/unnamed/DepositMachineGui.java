/*
 * Holds the deposit machine's container, a MachineContainer created under
 * ModContainers.DEPOSIT_MACHINE.
 */
package unnamed;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

/**
 * The deposit machine's menu: its two slots.
 */
public class DepositMachineGui {
    public static class DepositMachineContainer extends MachineContainer {
        public DepositMachineContainer(int id, PlayerInventory inventory, PacketBuffer extraData) {
            // The extra data is passed through to MachineContainer unchanged.
            super(ModContainers.DEPOSIT_MACHINE, id, inventory, extraData);
        }
    }
}
