/*
 * Changes Sodium's entity visibility test so the always-render-name-tag flag counts for every
 * entity except remote players.
 */
package de.drarivo.custom.mixin.client;

import me.jellysquid.mods.sodium.client.render.SodiumWorldRenderer;

import net.minecraft.client.entity.player.RemoteClientPlayerEntity;
import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = SodiumWorldRenderer.class)
public abstract class SodiumWorldRendererMixin {

    @Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;getAlwaysRenderNameTagForRender()Z"), method = "isEntityVisible", remap = true)
    private boolean alwaysRenderNameTagExceptRemotePlayers(Entity instance) {
        // For a remote player the redirect returns false even when the flag is set, so the flag
        // alone no longer makes that player visible.
        if (instance.func_94059_bO() && !(instance instanceof RemoteClientPlayerEntity)) return true;
        return false;
    }

}
