package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

/**
 * Finds the garage entry of a vehicle in the world by its UUID; null when it has none.
 */
public class EntryLookup {
    public static VehicleEntry findByVehicle(PoweredVehicleEntity vehicle) {
        return GarageRegistry.findCarByUuid(vehicle.func_110124_au());
    }
}
