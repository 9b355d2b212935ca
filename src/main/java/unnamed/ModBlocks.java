/*
 * Collects the mod's blocks in a deferred register and, through register, adds a block item for
 * each to ModItems.ITEMS. The cardboard box is set up separately, and PROTECTION lists the items
 * that hasProtection looks for in a player's armour slots. Static fields are set in declaration
 * order, so the box and its item exist before the list that holds them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    /**
     * All entries are added under the pizzamod namespace.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "pizzamod");

    /**
     * The cardboard box, placed as a block or worn on the head (PapptuteOverlay draws its view), and
     * what protects a wearer from the plague.
     */
    public static final Block PAPPTUTE = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n));
    /**
     * PAPPTUTE gets its block item from ModItems.register rather than from this class's register,
     * and its block is added in the static block below.
     */
    public static final Item PAPPTUTE_ITEM = ModItems.register("papptute", new BlockItem(PAPPTUTE, new Item.Properties()));
    /**
     * This must follow PAPPTUTE_ITEM: static fields are set top to bottom, and an earlier line
     * would put null into the list.
     */
    public static final List<Item> PROTECTION = Arrays.asList(PAPPTUTE_ITEM);

    static {
        BLOCKS.register("papptute", () -> PAPPTUTE);
    }

    /**
     * Each register call adds the block and a block item under the same name; the three typed
     * garages differ only in the VehicleType they are given.
     */
    public static final Block GARAGE = register("garage", new TypedGarageBlock(VehicleType.CAR)), BOAT_GARAGE = register("boat_garage", new TypedGarageBlock(VehicleType.BOAT)),
            PLANE_GARAGE = register("plane_garage", new TypedGarageBlock(VehicleType.PLANE)), PRIVATE_GARAGE = register("private_garage", new PrivateGarageBlock(VehicleType.CAR)),
            BUY_CAR = register("buy_car", new BuyCarBlock()), FUEL_STATION = register("fuel_station", new FuelStationBlock()), ADAC = register("adac", new AdacBlock()),
            KEY_ME = register("keyme", new KeyBlock()), TURNSTILE = register("turnstile", new TurnstileBlock());
    /**
     * The three loot containers share LootContainerBlock and differ only in the tile entity
     * constructor passed in.
     */
    public static final Block ARCADE = register("arcade", new ArcadeBlock()), BOX_MACHINE = register("box_machine", new ScoreBoxBlock()), CAMPFIRE = register("campfire", new CampfireBlock()),
            TIMER = register("timer", new TimerBlock(15)), BITCOIN_MINER_TOP = register("bitcoin_miner_top", new LootContainerBlock(BitcoinMinerTopTileEntity::new)),
            DEPOSIT_MACHINE_TOP = register("deposit_machine_top", new LootContainerBlock(DepositMachineTopTileEntity::new)), MULLEIMER = register("mulleimer", new LootContainerBlock(MulleimerTileEntity::new)),
            ICE_SALE = register("ice_sale", new IceSaleBlock());
    /**
     * FlagBlock gets 0 for team 1 and 1 for team 2.
     */
    public static final Block FLAG_TEAM_1 = register("flag_team_1", new FlagBlock(0)), FLAG_TEAM_2 = register("flag_team_2", new FlagBlock(1));

    /** The block and its item. */
    private static Block register(String name, Block block) {
        // The supplier returns this same instance, so the field, the registry entry and the item's
        // block are one object.
        BLOCKS.register(name, () -> block);
        ModItems.ITEMS.register(name, () -> new BlockItem(block, new Item.Properties()));
        return block;
    }

    /**
     * True when the player wears one of the items.
     */
    public static boolean hasProtection(PlayerEntity player, List<Item> items) {
        // Only the armour slots are checked. The first slot holding a listed item returns true; an
        // empty list gives false.
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            if (items.contains(stack.func_77973_b())) return true;
        }
        return false;
    }
}
