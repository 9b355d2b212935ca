// Stand-in for Minecraft 1.16.5 (host): an NBT tag; toString gives its SNBT text.
package net.minecraft.nbt;

public interface INBT {
    INBT func_74737_b();
    default String func_150285_a_() { return toString(); }
}
