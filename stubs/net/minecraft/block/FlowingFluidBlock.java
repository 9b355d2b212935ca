// Stand-in for Minecraft 1.16.5 (host): the block of a fluid.
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;

public class FlowingFluidBlock extends Block {
    private final FlowingFluid fluid;
    public FlowingFluidBlock(FlowingFluid fluid, AbstractBlock.Properties properties) { super(properties); this.fluid = fluid; }
    public FlowingFluid getFluid() { return fluid; }
}
