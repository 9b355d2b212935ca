/*
 * The axe entity is spawned from the thrower, or on the client from the spawn packet. Its hit
 * handling runs only on the server. Any hit, on a block or an entity, removes the axe, and
 * entities take damage from its speed.
 */
package unnamed;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * The thrown axe. It hurts what it hits by its speed, 6 at speed 1, and is gone after the hit.
 */
public class AxeEntity extends ProjectileItemEntity {
    public AxeEntity(EntityType<? extends AxeEntity> type, World world) {
        super(type, world);
    }

    public AxeEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.AXE, world);
    }

    public AxeEntity(LivingEntity shooter, World world) {
        super(ModEntities.AXE, shooter, world);
    }

    @Override
    protected Item func_213885_i() {
        // The item whose sprite stands for the axe while it flies.
        return ModItems.THROWING_AXE;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // Only the server deals damage and removes the entity; the client waits for the removal.
        if (field_70170_p.field_72995_K)
            return;
        if (result instanceof EntityRayTraceResult)
            ((EntityRayTraceResult) result).func_216348_a().func_70097_a(DamageSource.func_76356_a(this, func_234616_v_()), (float) func_213322_ci().func_72433_c() * 6.0F);
        func_70106_y();
    }
}
