// Stand-in for Minecraft 1.16.5 (host): a byte NBT tag.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private ByteNBT(byte v) { super(v, "b"); }
    public static ByteNBT func_229671_a_(byte v) { return new ByteNBT(v); }
}
