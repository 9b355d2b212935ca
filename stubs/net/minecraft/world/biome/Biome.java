// Stand-in for Minecraft 1.16.5 (host): a biome, made by its builder.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Biome extends ForgeRegistryEntry<Biome> {
    public enum RainType { NONE }
    public enum Category { NONE }

    private Biome() {}

    /**
     * Each setter ignores its value, and build checks for no missing field, unlike Minecraft,
     * which throws when one is missing.
     */
    public static class Builder {
        public Builder func_205415_a(RainType precipitation) { return this; }
        public Builder func_205419_a(Category category) { return this; }
        public Builder func_205421_a(float depth) { return this; }
        public Builder func_205420_b(float scale) { return this; }
        public Builder func_205414_c(float temperature) { return this; }
        public Builder func_205417_d(float downfall) { return this; }
        public Builder func_235097_a_(BiomeAmbience effects) { return this; }
        public Builder func_242458_a(MobSpawnInfo spawns) { return this; }
        public Builder func_242457_a(BiomeGenerationSettings generation) { return this; }
        public Biome func_242455_a() { return new Biome(); }
    }
}
