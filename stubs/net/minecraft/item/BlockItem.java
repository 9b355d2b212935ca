// Stand-in for Minecraft 1.16.5 (host): the item of a block; using it on a block places the block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        BlockItemUseContext place = new BlockItemUseContext(context);
        World world = place.func_195991_k();
        BlockPos pos = place.func_195995_a();
        BlockState state = block.func_196258_a(place);
        // No check that placing is allowed, and one item is used even in creative, unlike the
        // game.
        world.func_175656_a(pos, state);
        block.func_180633_a(world, pos, state, place.func_195999_j(), place.func_195996_i());
        place.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }
}
