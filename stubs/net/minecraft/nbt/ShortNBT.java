// Stand-in for Minecraft 1.16.5 (host): a short NBT tag.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    private ShortNBT(short v) { super(v, "s"); }
    public static ShortNBT func_229701_a_(short v) { return new ShortNBT(v); }
}
