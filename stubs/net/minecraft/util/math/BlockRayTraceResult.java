// Stand-in for Minecraft 1.16.5 (host): where a click met a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face; private final BlockPos pos;
    /**
     * Drops the inside flag that Minecraft keeps.
     */
    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) { super(hitVec); this.face = face; this.pos = pos; }
    public BlockPos func_216350_a() { return pos; }
    public Direction func_216354_b() { return face; }
}
