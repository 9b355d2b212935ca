// Stand-in for Minecraft 1.16.5 (host): a block state.
package net.minecraft.block;

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
}
