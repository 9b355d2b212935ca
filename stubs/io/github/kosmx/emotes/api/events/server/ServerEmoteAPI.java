// Stand-in for Emotecraft (small working replacement): the loaded emotes by id, and which emote is forced on whom.
package io.github.kosmx.emotes.api.events.server;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import java.util.HashMap;
import java.util.UUID;

public class ServerEmoteAPI {
    private static final HashMap<UUID, KeyframeAnimation> loaded = new HashMap<>();
    private static final HashMap<UUID, KeyframeAnimation> played = new HashMap<>();

    /** Plays the emote on the player, forced; null stops what the player plays. */
    public static void forcePlayEmote(UUID player, KeyframeAnimation emote) {
        if (emote == null) played.remove(player);
        else played.put(player, emote);
    }

    public static KeyframeAnimation getPlayedEmote(UUID player) { return played.get(player); }

    public static HashMap<UUID, KeyframeAnimation> getLoadedEmotes() { return loaded; }
}
