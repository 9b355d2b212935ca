// Stand-in for Minecraft 1.16.5 (host): a kind of statistic.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> func_199076_b(T value) { return new Stat<>(this, value); }
}
