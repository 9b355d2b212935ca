// Stand-in for Minecraft 1.16.5 (host): a numeric NBT tag.
package net.minecraft.nbt;

public class NumberNBT implements INBT {
    final Number value; final String suffix;
    NumberNBT(Number value, String suffix) { this.value = value; this.suffix = suffix; }
    /**
     * -1.5 gives -1 here; Minecraft floors float and double tags to -2.
     */
    public int func_150287_d() { return value.intValue(); }
    public double func_150286_g() { return value.doubleValue(); }
    public float func_150288_h() { return value.floatValue(); }
    public byte func_150290_f() { return value.byteValue(); }
    @Override public INBT func_74737_b() { return this; }
    @Override public boolean equals(Object o) { return o instanceof NumberNBT && ((NumberNBT) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return value + suffix; }
}
