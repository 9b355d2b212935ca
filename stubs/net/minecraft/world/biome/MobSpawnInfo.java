// Stand-in for Minecraft 1.16.5 (host): what spawns in a biome; nothing spawns here.
package net.minecraft.world.biome;

public class MobSpawnInfo {
    public static final MobSpawnInfo field_242551_b = new MobSpawnInfo();
}
