/*
 * A thrown dart that, on impact and only when field_72995_K is false, gives a hit LivingEntity the
 * STUCK effect for 100 ticks and then calls func_70106_y on itself, whether or not anything living
 * was hit.
 */
package unnamed;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * A taser dart: whoever it hits cannot move for five seconds (ModEffects.STUCK).
 */
public class TaserProjectileEntity extends ThrowableEntity {
    public TaserProjectileEntity(EntityType<? extends TaserProjectileEntity> type, World world) {
        super(type, world);
    }

    public TaserProjectileEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.TASER_PROJECTILE, world);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (field_70170_p.field_72995_K)
            return;
        // Block hits and entities that are not a LivingEntity skip the effect but still reach the
        // call after it.
        if (result instanceof EntityRayTraceResult && ((EntityRayTraceResult) result).func_216348_a() instanceof LivingEntity)
            ((LivingEntity) ((EntityRayTraceResult) result).func_216348_a()).func_195064_c(new EffectInstance(ModEffects.STUCK, 100));
        func_70106_y();
    }
}
