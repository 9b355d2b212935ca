// Stand-in for Minecraft 1.16.5 (host): where something was hit.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected RayTraceResult(Vector3d hitVec) {}
}
