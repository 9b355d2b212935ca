// Stand-in for the vehicle mod (the server's fork): its vehicle entity types, registered under "vehicle:<name>".
package com.mrcrayfish.vehicle.init;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.ENTITIES, "vehicle");
    public static final RegistryObject<EntityType<PoweredVehicleEntity>> ATV = register("atv"), DUNE_BUGGY = register("dune_buggy"), GO_KART = register("go_kart"),
            GOLF_CART = register("golf_cart"), MINI_BUS = register("mini_bus"), OFF_ROADER = register("off_roader"), SMART_CAR = register("smart_car"),
            DIRT_BIKE = register("dirt_bike"), MINI_BIKE = register("mini_bike"), MOPED = register("moped"), BUMPER_CAR = register("bumper_car"),
            LAWN_MOWER = register("lawn_mower"), SHOPPING_CART = register("shopping_cart"), TRACTOR = register("tractor"), SPEED_BOAT = register("speed_boat"),
            ALUMINUM_BOAT = register("aluminum_boat"), JET_SKI = register("jet_ski"), SPORTS_PLANE = register("sports_plane"), AMAZON_CAR = register("amazon_car"),
            AMBULANCE_CAR = register("ambulance_car"), ANGEL_CAR = register("angel_car"), FIRE_CAR = register("fire_car"), PIZZA_BREW_CAR = register("pizza_brew_car"),
            PIZZA_TEAM_CAR = register("pizza_team_car"), POLICE_CAR = register("police_car"), POLICE_INVESTIGATION_CAR = register("police_investigation_car"),
            POLICE_TRANSPORT_CAR = register("police_transport_car"), POST_CAR = register("post_car"), TAXI_CAR = register("taxi_car"), PIZZA_TOKENS_CAR = register("pizza_tokens_car");

    private static RegistryObject<EntityType<PoweredVehicleEntity>> register(String name) {
        // Every type here builds the plain powered vehicle with the same 1.5 by 1.0 box, whereas
        // the vehicle mod gives each vehicle its own entity class and size.
        return REGISTER.register(name, () -> EntityType.Builder.<PoweredVehicleEntity>func_220322_a(PoweredVehicleEntity::new, EntityClassification.MISC).func_220321_a(1.5F, 1.0F).func_206830_a("vehicle:" + name));
    }
}
