// Stand-in for Minecraft 1.16.5 (host): how a biome is generated; the host generates no terrain.
package net.minecraft.world.biome;

public class BiomeGenerationSettings {
    public static final BiomeGenerationSettings field_242480_b = new BiomeGenerationSettings();
}
