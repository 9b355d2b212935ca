/*
 * Carries a garage id, a car UUID and a mode string from client to server and acts on them there.
 * The server looks up the sender's car entry in that garage and stops if there is none. In mode
 * "keyme" it charges KEY_PRICE and hands out a key tagged with the car's UUID. In any other mode
 * it checks the car's state, picks a position, spawns the car, marks it OUTSIDE and logs this.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;
import com.mrcrayfish.vehicle.init.ModItems;

import de.drarivo.standard.util.MoneyUtil;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server, from the garage screen: the player's car of a garage is brought out at the
 * garage instance the mode names ("garageId/instanceName"; a private garage, "privat", brings it
 * out where the player stands), or in "keyme" mode a key for it is bought.
 */
public class ParkVehicleMessage implements NetworkPacket<ParkVehicleMessage> {
    static final int KEY_PRICE = 500;

    private String garageId;
    private UUID car;
    private String mode;

    public ParkVehicleMessage() {}

    public ParkVehicleMessage(String garageId, UUID car, String mode) {
        this.garageId = garageId;
        this.car = car;
        this.mode = mode;
    }

    @Override
    public void encode(ParkVehicleMessage msg, PacketBuffer buf) {
        buf.func_180714_a(msg.garageId);
        buf.func_179252_a(msg.car);
        buf.func_180714_a(msg.mode);
    }

    @Override
    public ParkVehicleMessage decode(PacketBuffer buf) {
        // Java evaluates arguments left to right, so the string, the UUID and the string are read
        // in the order encode wrote them.
        return new ParkVehicleMessage(buf.func_218666_n(), buf.func_179253_g(), buf.func_218666_n());
    }

    @Override
    public void execute(NetworkEvent.Context ctx, ParkVehicleMessage msg) {
        ServerPlayerEntity p = ctx.getSender();
        Garage garage = GarageRegistry.findGarage(msg.garageId);
        // Only a car listed for this player in that garage.
        VehicleEntry entry = garage == null ? null : GarageRegistry.findCarInGarage(msg.garageId, garage.getOwner(p), msg.car);
        if (entry == null) {
            return;
        }
        if (msg.mode.equals("keyme")) {
            if (!MoneyUtil.withdraw(p, KEY_PRICE)) {
                p.func_146105_b(new StringTextComponent("§7Du hast nicht genug Geld. Ein Schlüssel kostet §c" + KEY_PRICE + "€"), false);
                return;
            }
            ItemStack key = new ItemStack(ModItems.KEY.get());
            // The key's tag stores the car's UUID under "vehicle"; getOrCreateTag creates the tag
            // on the new stack.
            key.func_196082_o().func_186854_a("vehicle", entry.getUuid());
            // If the inventory cannot take the key, it is dropped at the player instead.
            if (!p.func_191521_c(key)) {
                p.func_71019_a(key, false);
            }
            entry.hasKey = true;
            ActivityLogger.INSTANCE.log(p.func_145748_c_().getString() + " hat einen Schlüssel für das Auto " + entry.getUuid() + " gekauft");
            p.func_146105_b(new StringTextComponent("§7Schlüssel für §b" + entry.getName() + " §7für §b" + KEY_PRICE + "€ §7gekauft"), false);
            return;
        }
        // With a limit of 2, "garage/inst/a" splits into "garage" and "inst/a"; a mode without a
        // slash gives one element, so at[1] is read only after the length check below.
        String[] at = msg.mode.split("/", 2);
        // Cars towed by the ADAC come out at an ADAC sign, the others from their garage.
        if (entry.state != (at[0].equals("adac") ? VehicleState.ADAC : VehicleState.PARKED)) {
            return;
        }
        // The player's block stays the spawn point when at[0] names no garage, when there is no
        // instance part, as in "privat", or when no instance name matches.
        BlockPos pos = p.func_233580_cy_();
        Garage instanceGarage = GarageRegistry.findGarage(at[0]);
        if (instanceGarage != null && at.length > 1) {
            // The loop does not stop at a match, so with duplicate instance names the last one
            // wins.
            for (GarageInstance instance : instanceGarage.instances) {
                if (instance.name.equals(at[1])) {
                    pos = instance.center;
                }
            }
        }
        PoweredVehicleEntity vehicle = entry.carData.spawn(p.field_70170_p);
        // Adding 0.5 on x and z centres the car on the block; y is the block's floor.
        vehicle.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        p.field_70170_p.func_217376_c(vehicle);
        // Once OUTSIDE, the entry matches neither ADAC nor PARKED, so a repeated message returns
        // at the state check.
        entry.state = VehicleState.OUTSIDE;
        ActivityLogger.INSTANCE.log(p.func_145748_c_().getString() + " hat das Auto " + entry.getUuid() + " ausgeparkt (" + msg.mode + ")");
        p.func_146105_b(new StringTextComponent("§7Dein Auto §b" + entry.getName() + " §7steht bereit"), false);
    }
}
