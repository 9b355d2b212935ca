package de.drarivo.custom.mixin;

import com.mrcrayfish.guns.entity.ProjectileEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import unnamed.MortalEntity;

/**
 * Projectiles from the guns mod pass through their own shooter and through any MortalEntity that
 * reports itself dead.
 */
@Mixin(ProjectileEntity.class)
public class ProjectileMixin {

    @Shadow protected LivingEntity shooter;

    /**
     * Redirect equality check so the shooter and dead entities are not hit.
     * @return whether the entity should be ignored
     */
    @Redirect(
            method = "findEntitiesOnPath",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;equals(Ljava/lang/Object;)Z")
    )
    private boolean cancelHits(Entity instance, Object other) {
        // The original equals argument is ignored and the shooter field is compared instead. Any
        // true result means the entity is skipped.
        return instance.equals(this.shooter) || (instance instanceof MortalEntity && ((MortalEntity) instance).isDead());
    }

    /**
     * Redirect equality check so the shooter and dead entities are not hit.
     * @return whether the entity should be ignored
     */
    @Redirect(
            method = "findEntityOnPath",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;equals(Ljava/lang/Object;)Z")
    )
    private boolean cancelHit(Entity instance, Object other) {
        // Keep this identical to cancelHits so single-hit and multi-hit path searches skip the
        // same entities.
        return instance.equals(this.shooter) || (instance instanceof MortalEntity && ((MortalEntity) instance).isDead());
    }
}
