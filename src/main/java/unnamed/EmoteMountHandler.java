/*
 * When a server player mounts an entity, the emote API is given null for that player. When a
 * player dismounts while having the DEAD effect, the "verbluten" emote from EmoteUtil is forced
 * instead, keyed by the player's func_110124_au() value.
 */
package unnamed;

import de.drarivo.standard.util.EmoteUtil;

import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EmoteMountHandler {

    @SubscribeEvent
    public static void onEntityMount(EntityMountEvent event) {
        if (event.getEntityMounting() instanceof ServerPlayerEntity) {
            if (event.isMounting()) {
                ServerEmoteAPI.forcePlayEmote(event.getEntityMounting().func_110124_au(), null);
            } else if (!event.isMounting() && ((ServerPlayerEntity) event.getEntityMounting()).func_70644_a(ModEffects.DEAD)) {
                ServerEmoteAPI.forcePlayEmote(event.getEntityMounting().func_110124_au(), EmoteUtil.getEmote("verbluten"));
            }
        }
    }

}
