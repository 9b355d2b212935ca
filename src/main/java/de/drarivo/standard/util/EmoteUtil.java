package de.drarivo.standard.util;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;

public class EmoteUtil {

    /**
     * The loaded emote with this name, or null when none has it.
     */
    public static KeyframeAnimation getEmote(String name) {
        for (KeyframeAnimation emote : ServerEmoteAPI.getLoadedEmotes().values()) {
            if (name.equals(emote.extraData.get("name"))) return emote;
        }
        return null;
    }

    /**
     * Emotes can be played when Emotecraft is loaded.
     */
    public static boolean isEnabled(World world) {
        return ModList.get().isLoaded("emotecraft");
    }
}
