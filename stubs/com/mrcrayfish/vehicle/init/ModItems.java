// Stand-in for the vehicle mod: its wheel, its small engines "vehicle:<tier>_small_engine" and the vehicle key.
package com.mrcrayfish.vehicle.init;

import com.mrcrayfish.vehicle.entity.EngineTier;
import net.minecraft.item.Item;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Only small engines and one wheel exist here; the vehicle mod has more kinds of both.
     */
    public static final DeferredRegister<Item> REGISTER = DeferredRegister.create(ForgeRegistries.ITEMS, "vehicle");
    public static final RegistryObject<Item> STANDARD_WHEEL = REGISTER.register("standard_wheel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KEY = REGISTER.register("key", () -> new Item(new Item.Properties()));

    static { for (EngineTier tier : EngineTier.values()) REGISTER.register(tier.name().toLowerCase() + "_small_engine", () -> new EngineItem(tier)); }

    public static class EngineItem extends Item {
        public final EngineTier tier;
        public EngineItem(EngineTier tier) { super(new Item.Properties()); this.tier = tier; }
    }
}
