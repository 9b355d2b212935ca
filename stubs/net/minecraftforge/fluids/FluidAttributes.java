// Stand-in for Forge 36 (host): a fluid's textures and physical values; the colour is kept.
package net.minecraftforge.fluids;

import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
    public final int color;
    private FluidAttributes(int color) { this.color = color; }
    /**
     * Unlike Forge, the textures and every builder setting but color are dropped.
     */
    public static Builder builder(ResourceLocation still, ResourceLocation flowing) { return new Builder(); }

    public static class Builder {
        private int color;
        public Builder luminosity(int v) { return this; }
        public Builder density(int v) { return this; }
        public Builder color(int v) { color = v; return this; }
        public Builder viscosity(int v) { return this; }
        public Builder temperature(int v) { return this; }
        public Builder rarity(Rarity rarity) { return this; }
        FluidAttributes build() { return new FluidAttributes(color); }
    }
}
