// Stand-in for Emotecraft (plain): a player that plays emotes.
package io.github.kosmx.emotes.executor.emotePlayer;

public interface IEmotePlayerEntity {
    boolean isForcedEmote();
}
