// Stand-in for Emotecraft (plain): the client's own emotes; only the method ClientEmotePlayMixin targets.
package io.github.kosmx.emotes.main.network;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class ClientEmotePlay {
    public static boolean clientStartLocalEmote(KeyframeAnimation emote) { return false; }
}
