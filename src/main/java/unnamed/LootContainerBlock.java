/*
 * A block that carries a LootContainerTileEntity, made by the supplier it is given, and opens
 * menus on right-click on the server. On a plain click the tile entity itself is the menu
 * provider; on a sneaking click the provider comes from createContainerProvider. The position is
 * sent along as the menu's extra data either way.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A block holding a loot container (bitcoin miner, deposit machine, trash bin): a click opens
 * its menu, a click while sneaking the menu of its createContainerProvider (searching the bin).
 */
public class LootContainerBlock extends BaseBlock {
    /**
     * Called through createTileEntity for each block; ModBlocks passes constructor references, so
     * every block gets a new instance.
     */
    private final Supplier<LootContainerTileEntity> tile;

    public LootContainerBlock(Supplier<LootContainerTileEntity> tile) {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
        this.tile = tile;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        TileEntity te = world.func_175625_s(pos);
        // PASS is also returned when no LootContainerTileEntity sits at the position, so a missing
        // or different tile entity opens nothing.
        if (world.field_72995_K || !(te instanceof LootContainerTileEntity)) {
            return ActionResultType.PASS;
        }
        LootContainerTileEntity container = (LootContainerTileEntity) te;
        // Both providers get the same position in their extra data, so the client's menu is built
        // for this block.
        NetworkHooks.openGui((ServerPlayerEntity) player, player.func_225608_bj_() ? container.createContainerProvider(pos) : container, pos);
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return tile.get();
    }
}
