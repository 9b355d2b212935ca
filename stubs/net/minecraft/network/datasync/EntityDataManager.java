// Stand-in for Minecraft 1.16.5 (host): an entity's synced values by key.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new HashMap<>();
    public <T> void func_187227_b(DataParameter<T> key, T value) { values.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T func_187225_a(DataParameter<T> key) { return (T) values.get(key); }
    public static <T> DataParameter<T> func_187226_a(Class<?> clazz, IDataSerializer<T> serializer) { return new DataParameter<>(); }
    /**
     * Defining a key again just overwrites it here; Minecraft throws.
     */
    public <T> void func_187214_a(DataParameter<T> key, T value) { values.put(key, value); }
}
