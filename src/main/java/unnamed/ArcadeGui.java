/*
 * The arcade menu is a MachineContainer of type ARCADE; the id, inventory and packet data are
 * passed straight on.
 */
package unnamed;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

/**
 * The menu a robbed arcade machine opens.
 */
public class ArcadeGui {
    public static class ArcadeContainer extends MachineContainer {
        public ArcadeContainer(int id, PlayerInventory inventory, PacketBuffer extraData) {
            super(ModContainers.ARCADE, id, inventory, extraData);
        }
    }
}
