// Stand-in for Minecraft 1.16.5 (host): one statistic.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type; private final T value;
    Stat(StatType<T> type, T value) { this.type = type; this.value = value; }
    /**
     * Value equality, as Stats here are not cached.
     */
    @Override public boolean equals(Object o) { return o instanceof Stat && ((Stat<?>) o).type == type && ((Stat<?>) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
}
