/*
 * Changes GameRenderer's camera effects. Shader toggling is switched off, the held item is hidden
 * while controls are locked, zoom narrows the field of view, and a sway value from
 * DrugEffectHandler is added to the nausea wobble. The two sway hooks work as a pair: one adds
 * prevSway and sway to the interpolated value, and the other turns the nausea branch on while
 * prevSway is non-zero.
 */
package de.drarivo.custom.mixin.client;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.ControlLock;
import unnamed.DrugEffectHandler;
import unnamed.ZoomState;

@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {

    @Shadow @Final private Minecraft field_78531_r;

    @Inject(at = @At("HEAD"), method = "switchUseShader", cancellable = true)
    private void switchUseShader (CallbackInfo callbackInfo) {
        // Cancelling at the head means the shader switch never runs, whatever triggered it.
        callbackInfo.cancel();
    }

    @Redirect(at = @At(value = "FIELD", target = "Lnet/minecraft/client/GameSettings;hideGUI:Z"), method = "renderHand")
    private boolean renderItemInHand (GameSettings instance) {
        // Returning true for the hideGUI read makes renderHand act as if the GUI were hidden, so
        // the held item is not drawn; a real hideGUI setting still gives true.
        if (instance.field_74319_N || ControlLock.isLocked(field_78531_r.field_71439_g)) return true;
        return false;
    }

    @Inject(at = @At("RETURN"), method = "getFOVModifier", cancellable = true)
    private void getFOVModifier (ActiveRenderInfo activeRenderInfo, float partialTicks, boolean useFOVSetting, CallbackInfoReturnable<Double> callbackInfoReturnable) {
        // The zoom factor divides the vanilla result, so 70 with a factor of 2 becomes 35. The
        // factor is read with partialTicks, so it is computed fresh for each frame.
        if (ZoomState.isActive()) callbackInfoReturnable.setReturnValue(callbackInfoReturnable.getReturnValue() / ZoomState.getZoomFactor(partialTicks));
    }

    @Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/MathHelper;lerp(FFF)F"), method = "renderWorld")
    public float changeNauseaSpeed(float partialTicks, float startValue, float endValue) {
        // Extra sway applies only when a player controller exists and the game mode is survival;
        // every other case uses plain interpolation.
        if (field_78531_r.field_71442_b != null && field_78531_r.field_71442_b.func_178889_l() == GameType.SURVIVAL) {
            // Both ends are offset before interpolating: a start of 0.2 with prevSway 0.1 and an
            // end of 0.3 with sway 0.2 interpolate between 0.3 and 0.5, which gives 0.4 at
            // partialTicks 0.5.
            return MathHelper.func_219799_g(partialTicks, startValue + DrugEffectHandler.prevSway, endValue + DrugEffectHandler.sway);
        }
        return MathHelper.func_219799_g(partialTicks, startValue, endValue);
    }

    @Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/entity/player/ClientPlayerEntity;isPotionActive(Lnet/minecraft/potion/Effect;)Z"), method = "renderWorld")
    public boolean changeNauseaStrength(ClientPlayerEntity clientPlayerEntity, Effect effectIn) {
        // Reporting true while prevSway is non-zero runs the nausea branch even without the
        // effect, so the sway is drawn. The check reads the client player rather than the entity
        // that was passed in.
        if (field_78531_r.field_71439_g.func_70644_a(Effects.field_76431_k) || DrugEffectHandler.prevSway != 0.0f) {
            return true;
        }
        return false;
    }
}
