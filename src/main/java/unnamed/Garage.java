package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * A garage definition from the garage data file, with its instances (the garage blocks in the
 * world) and the cars parked in it by owner. Shared garages take each other's cars; a per-player
 * garage keeps a list per player, the others one list under NO_OWNER (a company garage's cars,
 * listed in the data file under "cars").
 */
public class Garage {
    public static final UUID NO_OWNER = new UUID(0L, 0L);

    public String id;
    public String displayName;
    public boolean restricted;
    public String permission;
    public boolean shared;
    public boolean perPlayer;
    public List<GarageInstance> instances = new ArrayList<>();
    public List<String> cars = new ArrayList<>();
    public final transient Map<UUID, List<VehicleEntry>> entriesByOwner = new HashMap<>();

    public UUID getOwner(PlayerEntity p) {
        return perPlayer ? p.func_110124_au() : NO_OWNER;
    }

    public List<VehicleEntry> getEntries(UUID owner) {
        return entriesByOwner.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    public void addVehicle(VehicleEntry entry, PlayerEntity p) {
        entry.garage = this;
        entry.owner = getOwner(p);
        getEntries(entry.owner).add(entry);
    }

    /**
     * Parks the car when it is the player's car of this garage, out in the world and of the type:
     * its state is taken into the entry and it leaves the world.
     */
    public boolean tryStore(VehicleType type, PlayerEntity p, PoweredVehicleEntity car) {
        VehicleEntry entry = EntryLookup.findByVehicle(car);
        if (entry == null || entry.garage != this || entry.state != VehicleState.OUTSIDE || !type.containsVehicle(car) || !getEntries(getOwner(p)).contains(entry)) {
            return false;
        }
        entry.restore(car);
        entry.state = VehicleState.PARKED;
        car.func_70106_ye();
        ActivityLogger.INSTANCE.log(p.func_145748_c_().getString() + " hat das Auto " + entry.getUuid() + " in die Garage " + id + " gestellt");
        p.func_146105_b(new StringTextComponent("§7Dein Auto §b" + entry.getName() + " §7wurde in der Garage §b" + displayName + " §7geparkt"), false);
        return true;
    }
}
