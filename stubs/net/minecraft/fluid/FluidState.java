// Stand-in for Minecraft 1.16.5 (host): a fluid state: its fluid and property values.
package net.minecraft.fluid;

import java.util.Map;
import net.minecraft.state.Property;

public class FluidState {
    private final Fluid fluid;
    private final Map<Property<?>, Comparable<?>> values;
    FluidState(Fluid fluid, Map<Property<?>, Comparable<?>> values) { this.fluid = fluid; this.values = values; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + fluid.getRegistryName());
        return (T) values.get(property);
    }
}
