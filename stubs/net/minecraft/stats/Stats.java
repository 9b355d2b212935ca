// Stand-in for Minecraft 1.16.5 (host): the statistics used.
package net.minecraft.stats;

import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final StatType<ResourceLocation> field_199092_j = new StatType<>();
    public static final ResourceLocation field_188097_g = new ResourceLocation("play_one_minute");
}
