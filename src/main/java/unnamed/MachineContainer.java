package unnamed;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A machine's menu, built on either side from the block position in its extra data: one slot
 * for each slot of the inventory at that position (none where there is none). A slot takes
 * only what the inventory lets into it. Below them, but for the ice sale menu, the player's
 * inventory as a chest's menu has it.
 */
public class MachineContainer extends Container {
    public final World world;
    public final PlayerEntity player;
    public final BlockPos pos;

    protected MachineContainer(ContainerType<?> type, int id, PlayerInventory inventory, PacketBuffer extraData) {
        super(type, id);
        player = inventory.field_70458_d;
        world = player.field_70170_p;
        pos = extraData.func_179259_c();
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof IInventory) {
            IInventory items = (IInventory) te;
            for (int i = 0; i < items.func_70302_i_(); i++) {
                int index = i;
                func_75146_a(new Slot(items, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return items.func_94041_b(index, stack);
                    }
                });
            }
        }
        int top = 31 + (field_75151_b.size() + 8) / 9 * 18;
        for (int i = 0; i < 36 && type != ModContainers.ICE_SALE; i++)
            func_75146_a(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, top + i / 9 * 18 + i / 27 * 4));
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }
}
