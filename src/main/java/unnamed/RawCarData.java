/*
 * Holds a stored car's attributes and can rebuild a live PoweredVehicleEntity from them. Both
 * constructors look up the entity type id in the Forge entity registry. They keep the type only if
 * an entity created from it in the given world is a PoweredVehicleEntity; otherwise vehicleType is
 * null. spawn copies the engine, wheels, fuel, colour, plate, uuid and flag data onto a new
 * entity.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.EngineTier;
import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RawCarData {

    public UUID uuid;
    public int licensePlate;
    public int plateType;
    public EngineTier engine;
    public boolean hasWheels;
    public float currentFuel;
    /**
     * spawn reads the first three values as red, green and blue.
     */
    public int[] color;
    public int[] flagData;
    /**
     * NO_OWNER means no attacher.
     */
    public UUID flagAttacher;
    public EntityType<? extends PoweredVehicleEntity> vehicleType;

    public RawCarData(World w, UUID uuid, int licensePlate, int plateType, EngineTier engine, boolean hasWheels, float currentFuel, int[] color, int[] flags, UUID flagAttacher, ResourceLocation type) {
        this.uuid = uuid;
        this.licensePlate = licensePlate;
        this.plateType = plateType;
        this.engine = engine;
        this.hasWheels = hasWheels;
        this.currentFuel = currentFuel;
        this.color = color;
        this.flagData = flags;
        this.flagAttacher = flagAttacher;
        EntityType<?> t = ForgeRegistries.ENTITIES.getValue(type);
        // The throwaway entity is created only to test its class and is not added to the world;
        // any other entity type leaves vehicleType null.
        this.vehicleType = t.func_200721_a(w) instanceof PoweredVehicleEntity ? (EntityType<? extends PoweredVehicleEntity>) t : null;
    }

    public RawCarData(World w, EngineTier engine, ResourceLocation type) {
        // A fresh car gets a random uuid, plate and plate type 0, 10000 fuel, wheels, white
        // colour, no flags and no attacher.
        this.uuid = UUID.randomUUID();
        this.licensePlate = 0;
        this.plateType = 0;
        this.engine = engine;
        this.hasWheels = true;
        this.currentFuel = 10000;
        this.color = new int[]{255, 255, 255};
        this.flagAttacher = Garage.NO_OWNER;
        this.flagData = new int[]{};
        EntityType<?> t = ForgeRegistries.ENTITIES.getValue(type);
        this.vehicleType = t.func_200721_a(w) instanceof PoweredVehicleEntity ? (EntityType<? extends PoweredVehicleEntity>) t : null;
    }

    public PoweredVehicleEntity spawn(World w) {
        PoweredVehicleEntity car = vehicleType.func_200721_a(w);
        // If create returns null, the data is logged through toString and null is returned to the
        // caller.
        if (car != null) {
            CarSetup.setEngine(car, engine);
            CarSetup.setWheels(car, hasWheels);
            car.setCurrentFuel(currentFuel);
            // color must hold at least three ints here.
            car.setColorRGB(color[0], color[1], color[2]);
            // Spawned cars are made invulnerable.
            car.func_184224_h(true);
            car.setLicensePlate(licensePlate);
            // The stored uuid is applied again, so the rebuilt car carries the same uuid as the
            // stored data.
            car.func_184221_a(uuid);
            car.setPlateType(plateType);
            CompoundNBT nbt = new CompoundNBT();
            // Flags are packed as a count plus flag0 to flagN-1; {3, 7} gives count=2, flag0=3 and
            // flag1=7.
            nbt.func_74768_a("count", flagData.length);
            for (int i = 0; i < flagData.length; i++) {
                nbt.func_74768_a("flag" + i, flagData[i]);
            }
            // The attacher is written only when it is not NO_OWNER; flagAttacher must not be null
            // here.
            if (!flagAttacher.equals(Garage.NO_OWNER)) {
                nbt.func_186854_a("attacher", flagAttacher);
            }
            // The packed compound is stored in the vehicle's FLAG data parameter.
            car.func_184212_Q().func_187227_b(PoweredVehicleEntity.FLAG, nbt);
        } else {
            ActivityLogger.INSTANCE.error("Error beim Erstellen eines Autos aus " + this);
        }
        return car;
    }


    public VehicleType getType() {
        // vehicleType may be null when the stored id was not a powered vehicle.
        return VehicleType.fromType(vehicleType);
    }

    @Override
    public String toString() {
        return "RawCarData{" + "uuid=" + uuid + ", licensePlate=" + licensePlate + ", plateType=" + plateType + ", engine=" + engine + ", hasWheels=" + hasWheels + ", currentFuel=" + currentFuel + ", color=" + Arrays.toString(color) + ", flagData=" + Arrays.toString(flagData) + ", flagAttacher=" + flagAttacher + ", vehicleType=" + vehicleType + '}';
    }
}
