// Stand-in for Emotecraft (small working replacement): the loaded emotes by id (the server's emote files: each .json in the
// game directory's emotes folder, by its "name"), and which emote is forced on whom; a start or stop is printed.
package io.github.kosmx.emotes.api.events.server;

import com.google.gson.JsonParser;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ServerEmoteAPI {
    private static final HashMap<UUID, KeyframeAnimation> loaded = new HashMap<>();
    private static final HashMap<UUID, KeyframeAnimation> played = new HashMap<>();

    static {
        File[] files = new File("emotes").listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files == null ? new File[0] : files) {
            try (Reader in = new FileReader(file)) {
                KeyframeAnimation emote = new KeyframeAnimation();
                emote.extraData.put("name", JsonParser.parseReader(in).getAsJsonObject().get("name").getAsString());
                loaded.put(UUID.nameUUIDFromBytes(file.getName().getBytes()), emote);
            } catch (Exception e) {
                System.out.println("[emote] cannot load " + file + ": " + e);
            }
        }
    }

    /** Plays the emote on the player, forced; null stops what the player plays. */
    public static void forcePlayEmote(UUID player, KeyframeAnimation emote) {
        KeyframeAnimation stopped = emote == null ? played.remove(player) : played.put(player, emote);
        ServerPlayerEntity p = ServerLifecycleHooks.getCurrentServer() == null ? null : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(player);
        String who = p == null ? player.toString() : p.func_146103_bH().getName();
        if (emote != null) System.out.println("[emote] " + who + " plays " + emote.extraData.get("name"));
        else if (stopped != null) System.out.println("[emote] " + who + " stops " + stopped.extraData.get("name"));
    }

    public static KeyframeAnimation getPlayedEmote(UUID player) { return played.get(player); }

    public static HashMap<UUID, KeyframeAnimation> getLoadedEmotes() { return loaded; }
}
