/*
 * Empties the player's movement input while MovementLock is on, and stops sneaking when
 * DeadEntityCheck restricts a player who fails func_184218_aH. The head hook replaces the whole
 * tick with zeroed values, so the return hook runs only after a full, uncancelled tick.
 */
package de.drarivo.custom.mixin.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.MovementInput;
import net.minecraft.util.MovementInputFromOptions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.DeadEntityCheck;
import unnamed.MovementLock;

@Mixin(MovementInputFromOptions.class)
public class MovementInputMixin extends MovementInput {

    @Inject(at = @At("HEAD"), method = "tickMovement", cancellable = true)
    private void tick (boolean slowDown, CallbackInfo callbackInfo) {
        if (MovementLock.isLocked()) {
            // Every key flag, both movement axes, jump and sneak are cleared, so a key held when
            // the lock began no longer has any effect.
            callbackInfo.cancel();
            this.field_187255_c = false;
            this.field_187256_d = false;
            this.field_187257_e = false;
            this.field_187258_f = false;
            this.field_192832_b = 0.0F;
            this.field_78902_a = 0.0F;
            this.field_78901_c = false;
            this.field_228350_h_ = false;
        }
    }

    @Inject(at = @At("RETURN"), method = "tickMovement")
    private void stopCrouchingWhenRestricted (boolean slowDown, CallbackInfo callbackInfo) {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // Sneak is cleared after the normal tick has set it from the keys, and only when the
        // func_184218_aH check fails, so a player who passes it keeps their sneak input.
        if (DeadEntityCheck.isRestricted(player) && !player.func_184218_aH()) {
            this.field_228350_h_ = false;
        }
    }
}
