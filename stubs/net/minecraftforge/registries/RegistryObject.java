// Stand-in for Forge 36 (host): a registry entry made later, when its registry event is posted.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    T value;

    RegistryObject(ResourceLocation name) { this.name = name; }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }

    public ResourceLocation getId() { return name; }
    public boolean isPresent() { return value != null; }
}
