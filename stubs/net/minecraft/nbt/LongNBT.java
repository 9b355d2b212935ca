// Stand-in for Minecraft 1.16.5 (host): a long NBT tag.
package net.minecraft.nbt;

public class LongNBT extends NumberNBT {
    private LongNBT(long v) { super(v, "L"); }
    public static LongNBT func_229698_a_(long v) { return new LongNBT(v); }
}
