package unnamed;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "pizzamod");

    public static final Block GARAGE = register("garage", new TypedGarageBlock(VehicleType.CAR)), BOAT_GARAGE = register("boat_garage", new TypedGarageBlock(VehicleType.BOAT)),
            PLANE_GARAGE = register("plane_garage", new TypedGarageBlock(VehicleType.PLANE)), PRIVATE_GARAGE = register("private_garage", new PrivateGarageBlock(VehicleType.CAR)),
            BUY_CAR = register("buy_car", new BuyCarBlock()), FUEL_STATION = register("fuel_station", new FuelStationBlock()), ADAC = register("adac", new AdacBlock()),
            KEY_ME = register("keyme", new KeyBlock()), TURNSTILE = register("turnstile", new TurnstileBlock());

    /** The block and its item. */
    private static Block register(String name, Block block) {
        BLOCKS.register(name, () -> block);
        ModItems2.ITEMS.register(name, () -> new BlockItem(block, new Item.Properties()));
        return block;
    }
}
