// Stand-in for Minecraft 1.16.5 (host): a projectile: who shot it, the shot, and what it hit.
package net.minecraft.entity.projectile;

import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    private Entity shooter;
    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) { super(type, world); }
    public void func_212361_a(Entity shooter) { this.shooter = shooter; }
    public Entity func_234616_v_() { return shooter; }

    /** Shoots along (x, y, z) at the velocity, spread by the inaccuracy. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Random r = new Random();
        Vector3d v = new Vector3d(x, y, z).func_72432_b().func_178787_e(new Vector3d(r.nextGaussian() * 0.0075 * inaccuracy, r.nextGaussian() * 0.0075 * inaccuracy, r.nextGaussian() * 0.0075 * inaccuracy)).func_186678_a(velocity);
        func_213317_d(v);
        field_70177_z = (float) (Math.atan2(v.field_72450_a, v.field_72449_c) * 180 / Math.PI);
    }

    protected void func_70227_a(RayTraceResult result) {}
}
