/*
 * Syncs join data in both directions. When a player logs in and field_72995_K is false, a
 * JoinDataPacket is scheduled to that player one tick later. Each login also strips
 * CosmeticItem.modifier from one attribute if it is present. When a world loads and func_201670_d
 * returns true, a two-event countdown starts, after which a RequestPacket is sent to the server.
 */
package unnamed;

import de.drarivo.standard.util.ScheduledTask;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber
public class JoinSyncHandler {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent e)  {
        // The send is put off by one scheduled tick instead of happening during the login event.
        if(!e.getPlayer().field_70170_p.field_72995_K)
            ScheduledTask.scheduleTask(1, () ->
                    PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(()->(ServerPlayerEntity)e.getPlayer()), new JoinDataPacket(e.getPlayer()))
            );
        // The modifier is removed only if the attribute carries it, so a player never starts a
        // session with it applied.
        if(e.getPlayer().func_110148_a(Attributes.field_233826_i_).func_180374_a(CosmeticItem.modifier))
            e.getPlayer().func_110148_a(Attributes.field_233826_i_).func_111124_b(CosmeticItem.modifier);
    }

    /**
     * Client tick events left before the request is sent, where 0 means idle.
     */
    private static int joinDelay;

    @SubscribeEvent
    public static void onWorldLoad(WorldEvent.Load event) {
        if(event.getWorld().func_201670_d())
            joinDelay = 2;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The pre-decrement fires exactly once: 2 becomes 1 on the first event and 0 on the
        // second, which sends. With no phase check, both events can come from a single client
        // tick.
        if(joinDelay > 0 && --joinDelay == 0) {
            PizzaMod.CHANNEL.sendToServer(new RequestPacket());
        }
    }

}
