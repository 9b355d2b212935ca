/*
 * Keeps a per-player countdown on the server and provides a kick routine for other code to call.
 * kickGhostClient does nothing when ClientCheck.isActive() returns true. Otherwise it logs which
 * of the two situations applies and disconnects the player. onPlayerTick lowers each player's
 * counter once per server tick and resets it to one minute while the main-hand stack's tag holds
 * AmmoCount.
 */
package unnamed;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class GhostClientGuard {

    public static final Logger logger = LogManager.getLogger("FairnessHandler");

    public static void kickGhostClient(ServerPlayerEntity player, boolean whileJoining) {
        if(ClientCheck.isActive())
            return;
        if(!whileJoining)
            logger.warn("Player {} tried activating a ghost client", player.func_145748_c_().getString());
        else
            logger.warn("Player {} tried joining using a ghost client", player.func_145748_c_().getString());
        player.field_71135_a.func_147231_a(StringTextComponent.field_240750_d_);
    }

    /**
     * The counter is keyed by player object. It keeps falling below zero for as long as no tagged
     * item is held.
     */
    protected static HashMap<PlayerEntity, Integer> cooldowns = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if(event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.END) {
            // A player with no entry starts at 0, so their first tick stores -1 unless the reset
            // applies.
            int cooldown = cooldowns.getOrDefault(event.player, 0);
            cooldown--;
            // A held item whose tag has AmmoCount restarts the counter at 20 × 60 = 1200 ticks.
            if(event.player.func_184614_ca().func_77978_p() != null && event.player.func_184614_ca().func_77978_p().func_74764_b("AmmoCount")) {
                cooldown = 20 * 60;
            }
            cooldowns.put(event.player, cooldown);
        }
    }
}
