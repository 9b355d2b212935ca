// Stand-in for Minecraft 1.16.5 (host): a block item placed against a face: the position is the one in front of it.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    public BlockItemUseContext(ItemUseContext context) { super(context.func_195999_j(), context.hand, context.hit); }
    @Override public BlockPos func_195995_a() { return hit.func_216350_a().func_177972_a(hit.func_216354_b()); }
}
