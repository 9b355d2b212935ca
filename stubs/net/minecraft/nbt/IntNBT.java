// Stand-in for Minecraft 1.16.5 (host): a int NBT tag.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private IntNBT(int v) { super(v, ""); }
    public static IntNBT func_229692_a_(int v) { return new IntNBT(v); }
}
