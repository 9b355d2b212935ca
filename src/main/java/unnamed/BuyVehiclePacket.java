/*
 * Handles a client's request to buy a vehicle by name. The name is the packet's only field. On the
 * server the handler looks up the vehicle type and its fixed price, charges the sender and stores
 * a new parked vehicle in the "normal" garage. It then plays a sound, logs the sale and sends a
 * chat message; if a check fails it plays a refusal sound and states the price instead.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.EngineTier;
import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import java.util.HashMap;
import java.util.function.Supplier;

import de.drarivo.standard.util.MoneyUtil;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SPlaySoundPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class BuyVehiclePacket {
    // purchase price per vehicle registry path
    static final HashMap<String,Integer> prices;
    /**
     * Registry path of the vehicle. It is the price key, gets the prefix "vehicle:" for the entity
     * lookup and is appended to "entity.vehicle." for the chat name, so all three must match.
     */
    private final String carName;

    public BuyVehiclePacket(String carName) {
        this.carName = carName;
    }

    /**
     * Rebuilds a packet by reading back the single string that encode writes, so the two must stay
     * in step.
     */
    public BuyVehiclePacket(PacketBuffer buffer) {
        this.carName = buffer.func_218666_n();
    }

    static {
        prices = new HashMap<>();
        prices.put("dune_buggy",449);
        prices.put("mini_bike",499);
        prices.put("moped",2499);
        prices.put("golf_cart",6999);
        prices.put("tractor",11999);
        prices.put("atv",12599);
        prices.put("dirt_bike",18500);
        prices.put("smart_car",48990);
        prices.put("off_roader",79999);
        prices.put("post_car",95000);
        prices.put("mini_bus",110000);
        prices.put("aluminum_boat",5999);
        prices.put("jet_ski",8999);
        prices.put("speed_boat",10999);
    }

    public static void encode(BuyVehiclePacket packet, PacketBuffer buffer) {
        buffer.func_180714_a(packet.carName);
    }


    /**
     * Does the purchase inside enqueueWork so it runs on the server's main thread rather than the
     * network thread, and marks the packet handled straight after queuing it.
     */
    public static void handle(BuyVehiclePacket packet, Supplier<NetworkEvent.Context> sctx) {
        NetworkEvent.Context ctx = sctx.get();
        ctx.enqueueWork(() -> {
            ServerPlayerEntity player = ctx.getSender();
            try {
                EntityType<? extends PoweredVehicleEntity> type = (EntityType<? extends PoweredVehicleEntity>) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("vehicle:"+packet.carName));
                // A name absent from prices throws on unboxing. The catch below only prints the
                // trace, so no money moves and no reply is sent.
                int price = prices.get(packet.carName);
                // The balance is checked before anything is subtracted; for example, a moped needs
                // at least 2499 on hand.
                if (type != null && player != null && price != 0 && MoneyUtil.hasBalance(player,price)){
                    MoneyUtil.subtractBalance(player,price);
                    Garage garage = GarageRegistry.findGarage("normal");
                    // New entries start parked with an iron engine, tied to the sender's id and
                    // world.
                    final VehicleEntry entry = new VehicleEntry(garage,player.func_110124_au(), VehicleState.PARKED,true,new RawCarData(player.field_70170_p, EngineTier.IRON, type.getRegistryName()));
                    garage.addVehicle(entry,player);
                    player.field_71135_a.func_147359_a(new SPlaySoundPacket(new ResourceLocation("entity.player.levelup"), SoundCategory.MASTER,player.func_213303_ch(),2.0f,1f));
                    ActivityLogger.INSTANCE.logEvent(player.func_145748_c_().getString()+" ("+player.func_110124_au()+") hat das Auto "+entry.getName()+"("+entry.carData.vehicleType+"|"+entry.carData.engine+") für "+price+" gekauft");
                    player.func_146105_b(new StringTextComponent("§7Erfolgreich ein neues §b").func_230529_a_(new TranslationTextComponent("entity.vehicle."+packet.carName))
                            .func_230529_a_(new StringTextComponent(" §7gekauft. Dir wurden §b"+price+" §7abgebucht, du findest es in deiner Garage.")),false);
                }else{
                    player.field_71135_a.func_147359_a(new SPlaySoundPacket(new ResourceLocation("entity.villager.no"), SoundCategory.MASTER,player.func_213303_ch(),2.0f,1f));
                    player.func_146105_b(new StringTextComponent("§7Du hast nicht genug Geld. Du benötigst mindestens §c"+price+"€ §7für dieses Auto"),false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        ctx.setPacketHandled(true);
    }
}
