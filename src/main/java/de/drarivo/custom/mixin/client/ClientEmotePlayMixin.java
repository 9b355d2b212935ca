/*
 * Redirects the forced-emote check inside ClientEmotePlay's local emote start so that it also
 * passes when there is no client player or when that player passes func_184218_aH, and the
 * redirected value replaces the original isForcedEmote result at that call site.
 */
package de.drarivo.custom.mixin.client;

import io.github.kosmx.emotes.executor.emotePlayer.IEmotePlayerEntity;
import io.github.kosmx.emotes.main.network.ClientEmotePlay;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ClientEmotePlay.class)
public class ClientEmotePlayMixin {

    // Local emotes may only start while riding something, unless the emote is forced
    @Redirect(method = "clientStartLocalEmote(Ldev/kosmx/playerAnim/core/data/KeyframeAnimation;)Z", at = @At(value = "INVOKE", target = "Lio/github/kosmx/emotes/executor/emotePlayer/IEmotePlayerEntity;isForcedEmote()Z"), remap = false)
    private static boolean canStartPlayingEmote (IEmotePlayerEntity instance) {
        // A null player returns true before the func_184218_aH check runs, so that check never
        // reads a missing player; false gives the call site the same answer it gets for a
        // non-forced emote.
        if (instance.isForcedEmote() || Minecraft.func_71410_x().field_71439_g == null || Minecraft.func_71410_x().field_71439_g.func_184218_aH()) return true;
        return false;
    }
}
