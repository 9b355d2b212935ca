// Stand-in for Minecraft 1.16.5 (host): how a look treats fluids.
package net.minecraft.util.math;

public class RayTraceContext {
    public enum FluidMode { NONE, SOURCE_ONLY }
}
