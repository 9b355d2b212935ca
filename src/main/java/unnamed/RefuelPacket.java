/*
 * Charges a player for fuel added to the PoweredVehicleEntity returned by the player's
 * func_184208_bv. The client sends the new fuel level. The server compares it with the level
 * stored in startFuel for that player, bills the rise at fuelPrice per unit, sets the vehicle's
 * fuel, logs the refuel and reports it in chat. Nothing happens without a stored start level, with
 * an amount over capacity, or when the fuel would drop.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import java.util.HashMap;
import java.util.function.Supplier;

import de.drarivo.standard.util.MoneyUtil;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

public class RefuelPacket {
    // fuel level each player's vehicle had when refuelling started
    static final HashMap<PlayerEntity,Float> startFuel = new HashMap<>();
    /**
     * Target fuel level the client asks for, not the amount added; the server computes the
     * difference.
     */
    private float fuelAmount;
    /**
     * Price per fuel unit: raising fuel from 200 to 1200 costs 1000 × 0.01 = 10.
     */
    public static final float fuelPrice = 0.01f;

    public RefuelPacket(float endAmount) {
        this.fuelAmount = endAmount;
    }

    public RefuelPacket(PacketBuffer buffer) {
        this.fuelAmount = buffer.readFloat();
    }

    public static void encode(RefuelPacket packet, PacketBuffer buffer) {
        buffer.writeFloat(packet.fuelAmount);
    }


    public static void handle(RefuelPacket packet, Supplier<NetworkEvent.Context> sctx) {
        NetworkEvent.Context ctx = sctx.get();
        ctx.enqueueWork(() -> {
            ServerPlayerEntity player = ctx.getSender();
            if (player != null) {
                if (player.func_184208_bv() instanceof PoweredVehicleEntity){
                    PoweredVehicleEntity vehicle = (PoweredVehicleEntity) player.func_184208_bv();
                    if (vehicle.getFuelCapacity() >= packet.fuelAmount){ //reject amounts above the tank capacity
                        // The entry is only read here and never removed, so later packets bill
                        // from the same start level.
                        if (startFuel.get(player)==null){
                            return;
                        }
                        float startAmount = startFuel.get(player);
                        float difference = packet.fuelAmount-startAmount;
                        if (difference >= 0){
                            float price = difference*fuelPrice;
                            MoneyUtil.subtractBalance(player,price);
                            vehicle.setCurrentFuel(packet.fuelAmount);
                            ActivityLogger.INSTANCE.logInfo(player.func_145748_c_().getString()+" ("+player.func_110124_au()+") hat das Auto "+vehicle.func_110124_au()+"("+vehicle.func_200600_R()+"|"+vehicle.getEngineTier()+") für "+price+" aufgetankt ("+startAmount+" | "+packet.fuelAmount+")");
                            // Price and fuel are cast to int for display only, so 9.99 shows as 9
                            // although the full float was charged.
                            player.func_146105_b(new StringTextComponent("§7Erfolgreich das Auto für §b"+((int)price)+"€ §7auf §b"+((int)vehicle.getCurrentFuel())+" §7betankt"),false);
                        }
                    }
                }
            }
        });
        ctx.setPacketHandled(true);
    }
}
