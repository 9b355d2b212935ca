/*
 * Creates the mod's items eagerly and queues each under its name in one deferred item register.
 * Static fields run in declaration order, so registration follows the order of the fields.
 */
package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "pizzamod");

    public static final Item LOCKPICK = register("lockpick"), SPRAY_CAN = register("spray_can"), DIAMOND_ENGINE = register("diamond_engine"),
            GOLD_ENGINE = register("gold_engine"), IRON_ENGINE = register("iron_engine"), REPAIR_KIT = register("repair_kit"), FUEL_CANISTER = register("fuel_canister");
    public static final Item TOP_PRIZE = register("top_prize"), HIGH_PRIZE = register("high_prize"), MID_PRIZE = register("mid_prize"), LOW_PRIZE = register("low_prize"),
            SMALL_PRIZE = register("small_prize"), COMMON_PRIZE = register("common_prize"), BASE_PRIZE = register("base_prize");
    public static final Item THROWING_AXE = register("throwing_axe", new ThrowingAxeItem());
    public static final Item RED_PARTICLES = register("red_particles", new ColoredParticleItem(1, 0, 0));
    public static final Item GREEN_PARTICLES = register("green_particles", new ColoredParticleItem(0, 1, 0));
    public static final Item BLUE_PARTICLES = register("blue_particles", new ColoredParticleItem(0, 0, 1));
    // Medical and police items: the testers wear by one use each; the syringe, emptied after each
    // injection, also takes blood samples.
    public static final Item alcoholTester = register("alcohol_tester", new Item(new Item.Properties().func_200918_c(32))), drugTest = register("drug_test", new Item(new Item.Properties().func_200918_c(32)));
    public static final Item bloodGroupTest = register("blood_group_test"), bloodSample = register("blood_sample"), bloodBag = register("blood_bag"), emptyBloodBag = register("empty_blood_bag"),
            EMPTY_SYRINGE = register("syringe"), CURE_SYRINGE = register("cure_syringe"), BLOOD_SYRINGE = register("blood_syringe"), HEALING_SYRINGE = register("healing_syringe");
    public static final Item barrier = register("barrier", new ItemBarrier(100)), waterCanteen = register("water_canteen", new WaterCanteenItem());
    /** Robs arcade machines; each robbery costs it 1 of its 10 uses. */
    public static final Item CROWBAR = register("crowbar", new Item(new Item.Properties().func_200918_c(10)));
    public static final Item RADIO = register("radio", new RadioItem());

    /**
     * Plain items get default properties: no creative tab, a normal stack size and no durability.
     */
    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    /**
     * Package-visible, so other classes can add items to this same register. The instance is built
     * before the call, so the field and the registry supplier return one object.
     */
    static Item register(String name, Item item) {
        ITEMS.register(name, () -> item);
        return item;
    }
}
