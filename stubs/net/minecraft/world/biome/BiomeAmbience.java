// Stand-in for Minecraft 1.16.5 (host): a biome's colours; drawing is plain here.
package net.minecraft.world.biome;

public class BiomeAmbience {
    public static class Builder {
        public Builder func_235239_a_(int fogColor) { return this; }
        public Builder func_235246_b_(int waterColor) { return this; }
        public Builder func_235248_c_(int waterFogColor) { return this; }
        public Builder func_242539_d(int skyColor) { return this; }
        public BiomeAmbience func_235238_a_() { return new BiomeAmbience(); }
    }
}
