/*
 * Silences the Logger.log(Level, String, boolean) call inside
 * AbstractServerEmotePlay.handleStreamEmote by redirecting it to an empty method.
 */
package de.drarivo.custom.mixin;

import io.github.kosmx.emotes.executor.Logger;
import io.github.kosmx.emotes.server.network.AbstractServerEmotePlay;

import java.util.logging.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(AbstractServerEmotePlay.class)
public class EmoteLogMixin {

    /**
     * With no ordinal given, every matching log call in handleStreamEmote is swallowed; remap is
     * off because the target is mod code.
     */
    @Redirect(method = "handleStreamEmote", at = @At(value = "INVOKE", target = "Lio/github/kosmx/emotes/executor/Logger;log(Ljava/util/logging/Level;Ljava/lang/String;Z)V"), remap = false)
    private void log(Logger instance, Level level, String msg, boolean enabled) {
        // do nothing
    }

}
