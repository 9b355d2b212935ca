// Stand-in for Forge 36 (host): registers capabilities and puts each into its @CapabilityInject fields (found in the scan data).
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new IdentityHashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName().intern();
        if (providers.containsKey(name)) throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
        Capability<T> cap = new Capability<>(name, storage, factory);
        providers.put(name, cap);
        Type inject = Type.getType(CapabilityInject.class);
        for (ModFileScanData data : ModList.get().getAllScanData())
            for (ModFileScanData.AnnotationData a : data.getAnnotations()) {
                // Only fields are filled, and annotated methods are skipped, where Forge calls
                // them with the capability.
                if (!a.getAnnotationType().equals(inject) || a.getTargetType() != ElementType.FIELD) continue;
                try {
                    Field f = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
                    if (f.getAnnotation(CapabilityInject.class).value() != type) continue;
                    f.setAccessible(true);
                    f.set(null, cap);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to inject capability " + name + " at " + a.getClassType().getClassName() + "." + a.getMemberName(), e);
                }
            }
    }
}
