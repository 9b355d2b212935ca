// Stand-in for Forge 36 (host): a working registry: entries by name, in order.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> type) { this.type = type; }

    @Override public Class<V> getRegistrySuperType() { return type; }

    @Override
    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        if (entries.containsKey(name)) throw new IllegalArgumentException("The name " + name + " has been registered twice");
        if (entries.containsValue(value)) throw new IllegalArgumentException("The object " + value + " has been registered twice, as " + name);
        entries.put(name, value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) { for (V v : values) register(v); }

    @Override public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    /**
     * Returns null for an unknown name, while Forge returns the registry's default value, such as
     * air for blocks, where one is set.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    @Override public ResourceLocation getKey(V value) { return value.getRegistryName(); }
    @Override public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    @Override public Collection<V> getValues() { return entries.values(); }
    @Override public Iterator<V> iterator() { return entries.values().iterator(); }
}
