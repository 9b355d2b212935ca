// Stand-in for Minecraft 1.16.5 (host): math helpers.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float func_219799_g(float delta, float start, float end) { return start + delta * (end - start); }
    /**
     * Exact Math.sin and Math.cos here and below; Minecraft reads both from a lookup table, so
     * results differ slightly.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static double func_82716_a(Random random, double min, double max) { return min >= max ? min : random.nextDouble() * (max - min) + min; }
    public static double func_219803_d(double delta, double start, double end) { return start + delta * (end - start); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static int func_76136_a(Random random, int min, int max) { return min >= max ? min : random.nextInt(max - min + 1) + min; }
}
