// Stand-in for Minecraft 1.16.5 (host): a block.
package net.minecraft.block;

public class Block extends AbstractBlock {
    private final BlockState defaultState = new BlockState(this);
    public Block(AbstractBlock.Properties properties) { super(properties); }
    public final BlockState func_176223_P() { return defaultState; }
}
