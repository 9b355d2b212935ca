// Stand-in for Minecraft 1.16.5 (host): a float NBT tag.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    private FloatNBT(float v) { super(v, "f"); }
    public static FloatNBT func_229689_a_(float v) { return new FloatNBT(v); }
}
