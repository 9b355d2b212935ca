// Stand-in for the guns mod (MrCrayfish's Gun Mod): a fired projectile, the target of the project's mixin.
package com.mrcrayfish.guns.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public abstract class ProjectileEntity extends Entity {
    protected LivingEntity shooter;
    private ProjectileEntity() { super(null, null); }
}
