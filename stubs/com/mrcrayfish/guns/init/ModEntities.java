// Stand-in for the guns mod: its projectile entity type, registered as "cgm:projectile".
package com.mrcrayfish.guns.init;

import com.mrcrayfish.guns.entity.ProjectileEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {
    /**
     * Registers only the plain projectile, unlike the guns mod's several types.
     */
    public static final DeferredRegister<EntityType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.ENTITIES, "cgm");
    static { REGISTER.register("projectile", () -> EntityType.Builder.<ProjectileEntity>func_220322_a(ProjectileEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("cgm:projectile")); }
}
