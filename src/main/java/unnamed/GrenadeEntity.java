package unnamed;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A thrown grenade (smoke or gas, drawn by GrenadeRenderer): where it lands, every living entity
 * within 5 blocks gets the grenade's effect.
 */
public abstract class GrenadeEntity extends ThrowableEntity {
    protected GrenadeEntity(EntityType<? extends GrenadeEntity> type, World world) {
        super(type, world);
    }

    protected abstract EffectInstance effect();

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (field_70170_p.field_72995_K)
            return;
        for (LivingEntity entity : field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ().func_186662_g(5)))
            entity.func_195064_c(effect());
        func_70106_y();
    }
}
