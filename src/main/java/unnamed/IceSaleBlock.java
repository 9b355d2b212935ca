/*
 * A block whose right-click, on the server, opens the ice sale menu for the clicking player. The
 * block position is sent along, so both sides build an IceSaleContainer for the same spot. The
 * client only answers PASS and waits for the server to open the screen.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The ice sale counter: a click opens its menu (IceSaleScreen) with the block position.
 */
public class IceSaleBlock extends BaseBlock {
    public IceSaleBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Only the server opens menus; NetworkHooks.openGui then tells the client to open its
        // side.
        if (world.field_72995_K) {
            return ActionResultType.PASS;
        }
        // The trailing pos is written into the extra data that the client's IceSaleContainer reads
        // its position from.
        NetworkHooks.openGui((ServerPlayerEntity) player, new INamedContainerProvider() {
            @Override
            public ITextComponent func_145748_c_() {
                return new StringTextComponent("Eis Verkauf");
            }

            @Override
            public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
                // The server side gets a fresh buffer holding only the position, because
                // MachineContainer reads the position back out of its extra data; without it the
                // constructor would have nothing to read.
                return new IceSaleGui.IceSaleContainer(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
            }
        }, pos);
        return ActionResultType.SUCCESS;
    }
}
