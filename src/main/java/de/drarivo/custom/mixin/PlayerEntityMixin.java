/*
 * Makes every player a MortalEntity whose death, in-game name, thirst and alcohol answers come
 * from helper classes, and forces the spin-attack pose when the mod's spin effect is applied.
 * ProjectileMixin asks isDead through this interface to let shots pass dead entities.
 */
package de.drarivo.custom.mixin;

import com.mojang.authlib.GameProfile;

import de.drarivo.standard.util.PlayerStats;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import unnamed.DeadEntityCheck;
import unnamed.ModEffects;
import unnamed.MortalEntity;
import unnamed.PlayerNameLookup;

@Mixin(PlayerEntity.class)
public abstract class PlayerEntityMixin extends LivingEntity implements MortalEntity {

    @Shadow public abstract GameProfile func_146103_bH();

    @Shadow public abstract boolean func_184812_l_();

    @Shadow public abstract boolean func_175149_v();

    @Shadow public abstract ItemStack func_213356_f(ItemStack stack);

    @Shadow public abstract void setForcedPose(@Nullable Pose forcedPoseIn);

    protected PlayerEntityMixin(EntityType<? extends LivingEntity> entityType, World world) {
        super(entityType, world);
    }

    @Override
    protected void func_70670_a(EffectInstance effect) {
        // Vanilla effect handling runs first; the pose is forced only for the exact SPIN_ATTACK
        // effect, compared by reference.
        super.func_70670_a(effect);
        if (effect.func_188419_a() == ModEffects.SPIN_ATTACK) {
            setForcedPose(Pose.SPIN_ATTACK);
        }
    }

    @Override
    public boolean isDead() {
        return DeadEntityCheck.isDeadEntity(this);
    }

    @Override
    public String getIngameName() {
        // The name is looked up from func_110124_au rather than from the shadowed GameProfile.
        return PlayerNameLookup.getName(this.func_110124_au());
    }

    @Override
    public double getDrinkLevel() {
        // Casting through Object is needed because the mixin class is not a PlayerEntity at
        // compile time; at runtime this is the player.
        return PlayerStats.getThirst((PlayerEntity) (Object) this);
    }

    @Override
    public double getAlcoholLevel() {
        return PlayerStats.getAlcoholLevel((PlayerEntity) (Object) this);
    }
}
