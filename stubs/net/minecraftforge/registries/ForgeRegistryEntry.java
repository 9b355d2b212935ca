// Stand-in for Forge 36 (host): the base of every registry entry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) { return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name)); }

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String modID, String name) { return setRegistryName(new ResourceLocation(modID, name)); }

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name;
        return (V) this;
    }

    @Override
    public ResourceLocation getRegistryName() { return registryName; }

    /**
     * Throws here, while Forge's returns the entry's registry type.
     */
    @Override
    public Class<V> getRegistryType() { throw new UnsupportedOperationException(); }
}
