// Stand-in for Minecraft 1.16.5 (host): a fluid and its states.
package net.minecraft.fluid;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
    private final FluidState defaultState;
    protected Fluid() {
        StateContainer.Builder<Fluid, FluidState> builder = new StateContainer.Builder<>();
        func_207184_a(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : builder.properties) values.put(p, p.func_177700_c().iterator().next());
        // Only this state exists; the game builds one for each combination of values.
        defaultState = new FluidState(this, values);
    }
    protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {}
    public final FluidState func_207188_f() { return defaultState; }
}
