package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;
import com.mrcrayfish.vehicle.init.ModEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

/**
 * List of all vehicle categories, manages its entity-types
 *
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD) public enum VehicleType {
    /**
     * ALL matches every type through alwaysWork and is never given its own entity list.
     */
    ALL(true), CAR, BOAT, PLANE;

    /**
     * Null until initEntityTypes runs; containsType and fromType on CAR, BOAT or PLANE throw a
     * NullPointerException before then.
     */
    EntityType<? extends PoweredVehicleEntity>[] entityTypes;

    final boolean alwaysWork;

    VehicleType() {
        this(false);
    }

    VehicleType(boolean alwaysWork) {this.alwaysWork = alwaysWork;}

    /**
     * Returns True if the VehicleType matches with the vehicle type of the specified model of the VehicleEntry
     *
     * @param entry the VehicleEntry to check
     * @return True if vehicle types matches
     */
    public final boolean containsEntry(VehicleEntry entry) {
        return containsType(entry.carData.vehicleType);
    }

    /**
     * Returns True if the VehicleType matches with the vehicle type of this vehicle
     *
     * @param vehicle the vehicle to check
     * @return True if vehicle types matches
     */
    public final boolean containsVehicle(PoweredVehicleEntity vehicle) {
        return containsType(vehicle.func_200600_R());
    }

    /**
     * Returns True if the VehicleType matches with this vehicle type
     *
     * @param type the entity type to check
     * @return True if vehicle types matches
     */
    public final boolean containsType(EntityType<?> type) {
        if(alwaysWork)
            return true;

        for(EntityType<? extends PoweredVehicleEntity> entityType : entityTypes) {
            if(type.equals(entityType))
                return true;
        }
        return false;
    }

    /**
     * Returns the translated display name
     *
     * @return the display name
     */
    public final String getDisplayName() {
        // The key uses the lower-case constant name, e.g. BOAT gives "cartype.pizzamod.boat".
        return new TranslationTextComponent("cartype.pizzamod." + this.toString().toLowerCase()).getString();
    }

    /** Returns the vehicle category matching with the specified vehicle entity */
    public static VehicleType fromVehicle(PoweredVehicleEntity vehicle) {
        return fromType(vehicle.func_200600_R());
    }

    /**
     * Returns the first category in declaration order whose list holds the type, or null when none
     * does.
     */
    public static VehicleType fromType(EntityType<?> type) {
        for(VehicleType category : values()) {
            // ALL is skipped because its array is never assigned and would throw here.
            if(!category.equals(ALL)) {
                for(EntityType<? extends PoweredVehicleEntity> entityType : category.entityTypes) {
                    if(entityType.equals(type))
                        return category;
                }
            }
        }
        return null;
    }

    /**
     * Runs at load complete so the registry objects returned by the get() calls exist; the warning
     * is suppressed because the arrays are created raw.
     */
    @SuppressWarnings("unchecked") @SubscribeEvent public static void initEntityTypes(FMLLoadCompleteEvent event) {
        CAR.entityTypes = new EntityType[] { ModEntities.ATV.get(), ModEntities.DUNE_BUGGY.get(), ModEntities.GO_KART.get(), ModEntities.GOLF_CART.get(), ModEntities.MINI_BUS.get(), ModEntities.OFF_ROADER.get(), ModEntities.SMART_CAR.get(), ModEntities.DIRT_BIKE.get(), ModEntities.MINI_BIKE.get(), ModEntities.MOPED.get(), ModEntities.AMAZON_CAR.get(),
                ModEntities.AMBULANCE_CAR.get(), ModEntities.ANGEL_CAR.get(), ModEntities.FIRE_CAR.get(), ModEntities.PIZZA_BREW_CAR.get(), ModEntities.PIZZA_TEAM_CAR.get(), ModEntities.POLICE_CAR.get(), ModEntities.POLICE_INVESTIGATION_CAR.get(), ModEntities.POLICE_TRANSPORT_CAR.get(), ModEntities.POST_CAR.get(), ModEntities.TAXI_CAR.get(), ModEntities.PIZZA_TOKENS_CAR.get(), ModEntities.BUMPER_CAR.get(),
                ModEntities.LAWN_MOWER.get(), ModEntities.SHOPPING_CART.get(), ModEntities.TRACTOR.get() };
        BOAT.entityTypes = new EntityType[] {ModEntities.SPEED_BOAT.get(), ModEntities.ALUMINUM_BOAT.get(), ModEntities.JET_SKI.get() };
        PLANE.entityTypes = new EntityType[] { ModEntities.SPORTS_PLANE.get() };
    }
}
