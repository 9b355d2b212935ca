// Stand-in for Minecraft 1.16.5 (host): the chunk a position is in.
package net.minecraft.util.math;

public class ChunkPos {
    public ChunkPos(BlockPos pos) {}
}
