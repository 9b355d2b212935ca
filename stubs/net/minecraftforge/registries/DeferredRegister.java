// Stand-in for Forge 36 (host): entries queued by name and made when the mod bus posts their registry event.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        ResourceLocation key = new ResourceLocation(modid, name);
        for (RegistryObject<T> o : entries.keySet())
            if (o.getId().equals(key)) throw new IllegalArgumentException("Duplicate registration " + name);
        RegistryObject<I> ret = new RegistryObject<>(key);
        @SuppressWarnings("unchecked") RegistryObject<T> raw = (RegistryObject<T>) ret;
        entries.put(raw, sup);
        return ret;
    }

    public void register(IEventBus bus) {
        bus.addGenericListener(registry.getRegistrySuperType(), (RegistryEvent.Register<T> event) -> {
            seenRegisterEvent = true;
            for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
                T value = e.getValue().get();
                if (value.getRegistryName() == null) value.setRegistryName(e.getKey().getId());
                event.getRegistry().register(value);
                // Fills the RegistryObject directly, while Forge looks the value up in the
                // registry.
                e.getKey().value = value;
            }
        });
    }

}
