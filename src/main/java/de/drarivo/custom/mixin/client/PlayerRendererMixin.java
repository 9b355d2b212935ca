/*
 * Adds three extra render layers to every PlayerRenderer as its constructor returns, which covers
 * renderers built with either arm size.
 */
package de.drarivo.custom.mixin.client;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.BackpackLayer;
import unnamed.ElytraLayer;
import unnamed.PizzaHatLayer;

@Mixin(PlayerRenderer.class)
public class PlayerRendererMixin {

    /**
     * Layers are added in the order hat, backpack, elytra, after the vanilla ones, and each takes
     * this renderer as its parent. The cast through Object is needed because the mixin class is
     * not a PlayerRenderer at compile time.
     */
    @Inject(at = @At("RETURN"), method = "<init>(Lnet/minecraft/client/renderer/entity/EntityRendererManager;Z)V")
    public void init(EntityRendererManager renderManager, boolean useSmallArms, CallbackInfo callbackInfo) {
        ((PlayerRenderer) (Object) this).func_177094_a(new PizzaHatLayer(((PlayerRenderer) (Object) this)));
        ((PlayerRenderer) (Object) this).func_177094_a(new BackpackLayer(((PlayerRenderer) (Object) this)));
        ((PlayerRenderer) (Object) this).func_177094_a(new ElytraLayer(((PlayerRenderer) (Object) this)));
    }
}
