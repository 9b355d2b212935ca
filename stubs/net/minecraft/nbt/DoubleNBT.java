// Stand-in for Minecraft 1.16.5 (host): a double NBT tag.
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
    private DoubleNBT(double v) { super(v, "d"); }
    public static DoubleNBT func_229684_a_(double v) { return new DoubleNBT(v); }
}
