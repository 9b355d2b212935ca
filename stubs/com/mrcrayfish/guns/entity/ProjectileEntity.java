// Stand-in for the guns mod (MrCrayfish's Gun Mod): a fired projectile, the target of the project's mixin; "cgm:projectile".
package com.mrcrayfish.guns.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ProjectileEntity extends Entity {
    protected LivingEntity shooter;
    public ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) { super(type, world); }
}
