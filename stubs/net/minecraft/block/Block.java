// Stand-in for Minecraft 1.16.5 (host): a block, its states, its use and its tile entity.
package net.minecraft.block;

import java.util.*;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Builds only a default state, with each property at the first of its allowed values, instead of
 * Minecraft's full set of shared states made up front.
 */
public class Block extends AbstractBlock {
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : builder.properties) values.put(p, p.func_177700_c().iterator().next());
        defaultState = new BlockState(this, values);
    }

    public final BlockState func_176223_P() { return defaultState; }
    protected final void func_180632_j(BlockState state) { defaultState = state; }
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}
    public BlockState func_196258_a(BlockItemUseContext context) { return defaultState; }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    public boolean func_200123_i_(BlockState state, IBlockReader reader, BlockPos pos) { return false; }
    public boolean hasTileEntity(BlockState state) { return false; }
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
}
