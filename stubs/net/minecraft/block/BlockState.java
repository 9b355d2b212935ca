// Stand-in for Minecraft 1.16.5 (host): a block state: its block and property values.
package net.minecraft.block;

import java.util.*;
import net.minecraft.state.Property;

/**
 * A change builds a new state each time, and equality compares block and values, where Minecraft
 * returns one shared state per combination and rejects a value the property does not allow.
 */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public Block func_177230_c() { return block; }
    public net.minecraft.block.material.Material func_185904_a() { return block.properties.material; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + block.getRegistryName());
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + block.getRegistryName());
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    @Override public boolean equals(Object o) { return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() {
        StringJoiner j = new StringJoiner(",", "[", "]").setEmptyValue("");
        values.forEach((k, v) -> j.add(k.func_177701_a() + "=" + String.valueOf(v).toLowerCase(Locale.ROOT)));
        return block.getRegistryName() + j.toString();
    }
}
