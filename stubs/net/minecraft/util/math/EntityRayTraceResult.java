// Stand-in for Minecraft 1.16.5 (host): an entity that was hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRayTraceResult extends RayTraceResult {
    private final Entity entity;
    public EntityRayTraceResult(Entity entity, Vector3d hitVec) { super(hitVec); this.entity = entity; }
    public Entity func_216348_a() { return entity; }
}
