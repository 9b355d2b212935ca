/*
 * Static helpers that put engine and wheel items on a powered vehicle and restore a vehicle from
 * its stored VehicleEntry. Engine items are looked up in the Forge item registry under the id
 * vehicle:<tier>_small_engine, built from the lower-cased tier name.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.EngineTier;
import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;
import com.mrcrayfish.vehicle.init.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CarSetup {

    public static void setEngine(PoweredVehicleEntity vehicle, EngineTier tier) {
        // A tier whose toString is IRON resolves to vehicle:iron_small_engine.
        vehicle.setEngineStack(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("vehicle:" + tier.toString().toLowerCase() + "_small_engine"))));
    }

    public static void setWheels(PoweredVehicleEntity vehicle, boolean wheels) {
        ItemStack stack = new ItemStack(ModItems.STANDARD_WHEEL.get());
        // The count is 1 with wheels and 0 without, so the same item stands for both cases.
        stack.func_190920_e(wheels ? 1 : 0);
        vehicle.setWheelStack(stack);
    }

    public static void applyEngine(PoweredVehicleEntity vehicle, boolean engine) {
        // When true, the tier comes from the vehicle's stored entry, and a vehicle without an
        // entry keeps its current engine. When false, the engine is cleared with the empty stack.
        if (engine) {
            VehicleEntry entry = EntryLookup.findByVehicle(vehicle);
            if (entry != null) {
                vehicle.setEngineStack(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("vehicle:" + entry.carData.engine.toString().toLowerCase() + "_small_engine"))));
            }
        } else {
            vehicle.setEngineStack(ItemStack.field_190927_a);
        }
    }

    /**
     * Returns whether an entry was found for the vehicle and restored onto it.
     */
    public static boolean restoreFromGarage(PoweredVehicleEntity vehicle) {
        VehicleEntry entry = EntryLookup.findByVehicle(vehicle);
        if (entry != null) {
            entry.restore(vehicle);
            return true;
        } else {
            return false;
        }
    }

}
