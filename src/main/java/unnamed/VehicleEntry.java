package unnamed;

import com.mrcrayfish.vehicle.entity.EngineTier;
import com.mrcrayfish.vehicle.entity.LicensePlate;
import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;

/**
 * A car of a garage: its owner, where it is, whether its owner has the key, and its data.
 */
public class VehicleEntry {
    public Garage garage;
    public UUID owner;
    public VehicleState state;
    public boolean hasKey;
    public RawCarData carData;

    public VehicleEntry(Garage garage, UUID owner, VehicleState state, boolean hasKey, RawCarData carData) {
        this.garage = garage;
        this.owner = owner;
        this.state = state;
        this.hasKey = hasKey;
        this.carData = carData;
    }

    public UUID getUuid() {
        return carData.uuid;
    }

    public int getLicensePlate() {
        return carData.licensePlate;
    }

    /**
     * The plate text, or the vehicle type for a car without a plate.
     */
    public String getName() {
        return carData.licensePlate != 0 ? LicensePlate.get(carData.licensePlate) : String.valueOf(carData.vehicleType.getRegistryName());
    }

    /**
     * Takes the vehicle's current state into this entry: plate, plate type, engine, wheels, fuel,
     * colour and flags.
     */
    public void restore(PoweredVehicleEntity vehicle) {
        carData.licensePlate = vehicle.getLicensePlate();
        carData.plateType = vehicle.getPlateType();
        vehicle.getEngineTier().ifPresent(tier -> carData.engine = (EngineTier) tier);
        carData.hasWheels = !vehicle.getWheelStack().func_190926_b();
        carData.currentFuel = vehicle.getCurrentFuel();
        carData.color = vehicle.getColorRGB();
        CompoundNBT flags = vehicle.func_184212_Q().func_187225_a(PoweredVehicleEntity.FLAG);
        carData.flagData = new int[flags.func_74762_e("count")];
        for (int i = 0; i < carData.flagData.length; i++) {
            carData.flagData[i] = flags.func_74762_e("flag" + i);
        }
        carData.flagAttacher = flags.func_74764_b("attacher") ? flags.func_186857_a("attacher") : Garage.NO_OWNER;
    }
}
