/*
 * Changes MouseHelper so that zoom and movement locks shape mouse input. While zooming, scrolling
 * adjusts the zoom level instead of its normal use, smooth camera is forced on, and sensitivity
 * drops as the zoom grows. Turning is skipped when MovementLock blocks rotation. Every hook reads
 * its state from ZoomState and MovementLock.
 */
package de.drarivo.custom.mixin.client;

import de.drarivo.standard.util.PlayerStats;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHelper;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.GameType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.MovementLock;
import unnamed.ZoomState;

@Mixin(MouseHelper.class)
public abstract class MouseMixin {

    @Shadow
    @Final
    private Minecraft field_198036_a;

    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/entity/player/ClientPlayerEntity;isSpectator()Z"), method = "scrollCallback", cancellable = true)
    private void zoomScrolling(long handle, double xoffset, double yoffset, CallbackInfo callbackInfo) {
        // While zooming, the vertical scroll offset goes to ZoomState and the original handling is
        // cancelled; a movement lock also cancels it, so scrolling then does nothing.
        if (ZoomState.isActive()) {
            ZoomState.onScroll(yoffset);
            callbackInfo.cancel();
        }
        if (MovementLock.isLocked()) {
            callbackInfo.cancel();
        }
    }

    /**
     * Smooth camera also turns on while zooming, or in survival while the player is drunk. The
     * null checks keep the survival test from running before a world is joined.
     */
    @Redirect(method = "updatePlayerLook()V", at = @At(value = "FIELD", target = "Lnet/minecraft/client/GameSettings;smoothCamera:Z"))
    private boolean applySmoothCamera(GameSettings gameSettings) {
        if (gameSettings.field_74326_T || ZoomState.isActive() || (field_198036_a.field_71439_g != null && field_198036_a.field_71442_b != null && field_198036_a.field_71442_b.func_178889_l() == GameType.SURVIVAL && PlayerStats.isDrunk(field_198036_a.field_71439_g))) {
            return true;
        }
        return false;
    }

    @Redirect(method = "updatePlayerLook", at = @At(value = "FIELD", target = "Lnet/minecraft/client/GameSettings;mouseSensitivity:D"))
    private double changeZoomSensitivity(GameSettings instance) {
        // The divisor is the zoom level raised to 0.2*4/3, about 0.267, so level 4 divides
        // sensitivity by about 1.45 and level 1 leaves it unchanged.
        return instance.field_74341_c / (ZoomState.isActive() ? Math.pow(ZoomState.getZoomLevel(), 0.2 * 4 / 3) : 1);
    }

    @Redirect(method = "updatePlayerLook", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/entity/player/ClientPlayerEntity;rotateTowards(DD)V"))
    private void stuckNoRotation(ClientPlayerEntity instance, double yaw, double pitch) {
        // When rotation is allowed, the yaw and pitch go to the client player held by
        // field_198036_a rather than the passed instance; when it is blocked they are dropped.
        if (!MovementLock.blocksRotation(instance)) this.field_198036_a.field_71439_g.func_195049_a(yaw, pitch);
    }

}
