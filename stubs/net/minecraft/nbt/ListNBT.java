// Stand-in for Minecraft 1.16.5 (host): a list NBT tag.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * Takes tags of mixed types, unlike Minecraft, whose list refuses a tag of another type.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
    public CompoundNBT func_150305_b(int i) { return i < size() && get(i) instanceof CompoundNBT ? (CompoundNBT) get(i) : new CompoundNBT(); }
    @Override public INBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT t : this) copy.add(t.func_74737_b());
        return copy;
    }
    @Override public String toString() { return stream().map(INBT::toString).collect(Collectors.joining(",", "[", "]")); }
}
