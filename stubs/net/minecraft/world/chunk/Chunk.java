// Stand-in for Minecraft 1.16.5 (host): a chunk column; the host keeps blocks by position, so it holds no sections (all null: empty).
package net.minecraft.world.chunk;

public class Chunk {
    private final ChunkSection[] sections = new ChunkSection[16];
    public ChunkSection[] func_76587_i() { return sections; }
}
