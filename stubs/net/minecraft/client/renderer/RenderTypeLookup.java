// Stand-in for Minecraft 1.16.5 (host): the render layer of each fluid.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.fluid.Fluid;

public class RenderTypeLookup {
    public static final Map<Fluid, RenderType> FLUIDS = new HashMap<>();
    public static void setRenderLayer(Fluid fluid, RenderType type) { FLUIDS.put(fluid, type); }
}
