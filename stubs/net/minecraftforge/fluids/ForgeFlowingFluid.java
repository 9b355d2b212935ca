// Stand-in for Forge 36 (host): a fluid made from properties that name its source, flowing form, bucket and block.
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Properties properties;
    private final FluidAttributes attributes;
    protected ForgeFlowingFluid(Properties properties) { this.properties = properties; attributes = properties.attributes.build(); }
    public FluidAttributes getAttributes() { return attributes; }
    public Fluid getFlowing() { return properties.flowing.get(); }
    public Fluid getSource() { return properties.still.get(); }
    /**
     * Forge returns air when no bucket was set; here that throws.
     */
    public Item getFilledBucket() { return properties.bucket.get(); }

    public static class Properties {
        private final Supplier<? extends Fluid> still, flowing;
        private final FluidAttributes.Builder attributes;
        private Supplier<? extends Item> bucket;
        public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) { this.still = still; this.flowing = flowing; this.attributes = attributes; }
        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
        /**
         * Unlike Forge, the block and the four values below are dropped.
         */
        public Properties block(Supplier<? extends FlowingFluidBlock> block) { return this; }
        public Properties explosionResistance(float v) { return this; }
        public Properties tickRate(int v) { return this; }
        public Properties levelDecreasePerBlock(int v) { return this; }
        public Properties slopeFindDistance(int v) { return this; }
    }
}
