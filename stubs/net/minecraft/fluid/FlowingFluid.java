// Stand-in for Minecraft 1.16.5 (host): a fluid with a source and a flowing form.
package net.minecraft.fluid;

import net.minecraft.state.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
    public static final IntegerProperty field_207210_b = IntegerProperty.func_177719_a("level", 1, 8);
    public abstract int func_207192_d(FluidState state);
    public abstract boolean func_207193_c(FluidState state);
}
