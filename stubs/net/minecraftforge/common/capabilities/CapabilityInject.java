// Stand-in for Forge 36 (host): marks the static field a capability is put into.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.FIELD, ElementType.METHOD})
public @interface CapabilityInject { Class<?> value(); }
