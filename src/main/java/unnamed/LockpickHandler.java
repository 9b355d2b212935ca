/*
 * Forge event handler that takes over server-side, main-hand interactions with powered vehicles.
 * The event is cancelled first and only un-cancelled when no custom handler claims the click. A
 * player holding the lockpick item on a locked car is recorded in lockpickingVehicles and sent an
 * OpenScreenPacket with the lockpick data. Otherwise VehicleInteraction and then
 * VehicleItemHandler are given the interaction, in that order.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber
public class LockpickHandler {
    /**
     * Keyed by player UUID, so each player has at most one vehicle here, and a new attempt
     * replaces the previous one.
     */
    public static final HashMap<UUID, PoweredVehicleEntity> lockpickingVehicles = new HashMap<>();

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getHand() == Hand.MAIN_HAND && event.getPlayer() instanceof ServerPlayerEntity) {
            ServerPlayerEntity p = (ServerPlayerEntity) event.getPlayer();
            if (event.getTarget() instanceof PoweredVehicleEntity) {
                PoweredVehicleEntity car = (PoweredVehicleEntity) event.getTarget();
                // Because the event is cancelled up front, a handler below that returns true
                // leaves the default vehicle interaction suppressed.
                event.setCanceled(true);
                if (p.func_184586_b(Hand.MAIN_HAND).func_77973_b() == ModItems.LOCKPICK && car.isLocked()) {
                    CompoundNBT data = new CompoundNBT();
                    // The type and breakChance values travel with the screen packet to the client.
                    data.func_74778_a("type", "dietrich");
                    data.func_74776_a("breakChance", 0.1F);
                    lockpickingVehicles.put(p.func_110124_au(), car);
                    PizzaMod.LOGGER.warn("Player {} started lockpicking the car {}", p.func_145748_c_().getString(), lockpickingVehicles.get(p.func_110124_au()).func_110124_au());
                    PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new OpenScreenPacket(data));
                    // On the lockpick path the default interaction is allowed to run as well.
                    event.setCanceled(false);
                    return;
                }
                if (VehicleInteraction.handleInteract(p, car)) {
                    return;
                }
                if (VehicleItemHandler.useItemOnVehicle(car, p)) {
                    return;
                }
                // This is reached only when neither handler claimed the click.
                event.setCanceled(false);
            }
        }
    }
}
