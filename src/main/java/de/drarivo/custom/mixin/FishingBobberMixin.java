/*
 * Changes fishing bobber behaviour so it never hooks entities and so one motion update in tick
 * becomes an immediate reel-in. The isRemote redirect applies only inside onEntityHit, so that
 * handler acts as if it ran client-side. The fifth setMotion call in tick (ordinal 4, counted from
 * zero) is replaced by reelIn. On the server, reelIn passes the rod stack to func_146034_e and
 * takes one point of durability, then plays the retrieve sound on either side.
 */
package de.drarivo.custom.mixin;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.FishingRodItem;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(FishingBobberEntity.class)
public abstract class FishingBobberMixin extends Entity {

    public FishingBobberMixin(EntityType<?> entityType, World world) {
        super(entityType, world);
    }

    @Shadow
    @Nullable
    public abstract PlayerEntity func_234606_i_();

    /**
     * Pretends the world is remote so the bobber never hooks entities.
     * @return always true
     */
    @Redirect(
            method = "onEntityHit",
            at = @At(value = "FIELD", target = "Lnet/minecraft/world/World;isRemote:Z")
    )
    private boolean cancelEntityHook(World instance) {
        return true;
    }

    /**
     * Instead of applying the motion, reels the bobber in, damages the rod and plays the retrieve sound.
     */
    @Redirect(
            method = "tick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/projectile/FishingBobberEntity;setMotion(Lnet/minecraft/util/math/vector/Vector3d;)V",
                    ordinal = 4
            )
    )
    private void reelIn(FishingBobberEntity instance, Vector3d motion) {
        PlayerEntity player = this.func_234606_i_();
        // This read is not redirected, so it reports the real side; only the server touches the
        // rod, while the sound below plays either way.
        if (!this.field_70170_p.field_72995_K) {
            // The main hand wins when it holds a FishingRodItem; otherwise the off hand is used.
            Hand hand = player.func_184614_ca().func_77973_b() instanceof FishingRodItem ? Hand.MAIN_HAND : Hand.OFF_HAND;
            instance.func_146034_e(player.func_184586_b(hand));
            // Costs 1 durability; the lambda runs only if the stack breaks, sending the break
            // animation for that hand.
            player.func_184586_b(hand).func_222118_a(1, player, (user) -> {
                user.func_213334_d(hand);
            });
        }
        // Pitch is 0.4 divided by a factor in [0.8, 1.2), so between about 0.33 and 0.5; nextFloat
        // 0.5 gives 0.4 / 1.0 = 0.4.
        this.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_193780_J, SoundCategory.NEUTRAL, 1.0F, 0.4F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
    }
}
