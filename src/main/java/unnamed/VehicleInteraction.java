package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import de.drarivo.standard.util.PermissionUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * ADAC towing: a sneaking ADAC member right-clicks a garage car that is out in the world. The car
 * goes to the ADAC (state ADAC, picked up by its owner at an ADAC sign) and the member has to
 * bring the crew car back to an ADAC sign, which ends the pending return.
 */
public class VehicleInteraction {
    public static final Map<PlayerEntity, PoweredVehicleEntity> returningCars = new HashMap<>();

    public static boolean handleInteract(ServerPlayerEntity p, PoweredVehicleEntity car) {
        VehicleEntry entry = EntryLookup.findByVehicle(car);
        if (!p.func_225608_bj_() || returningCars.containsKey(p) || entry == null || entry.state != VehicleState.OUTSIDE
                || entry.garage == GarageRegistry.findGarage("adac_crew") || !PermissionUtil.hasPermission(p, "group.company.adac")) {
            return false;
        }
        entry.restore(car);
        entry.state = VehicleState.ADAC;
        car.func_70106_ye();
        returningCars.put(p, car);
        ActivityLogger.INSTANCE.logCompanyAction(p.func_145748_c_().getString() + " hat das Auto " + entry.getUuid() + " abgeschleppt");
        p.func_146105_b(new StringTextComponent("§7Das Auto §b" + entry.getName() + " §7wurde abgeschleppt. Bring dein §6ADAC-Auto §7zum ADAC zurück"), false);
        return true;
    }
}
