// Stand-in for Emotecraft (plain): the server side of emote play; only the method EmoteLogMixin targets.
package io.github.kosmx.emotes.server.network;

public abstract class AbstractServerEmotePlay {
    protected void handleStreamEmote() {}
}
