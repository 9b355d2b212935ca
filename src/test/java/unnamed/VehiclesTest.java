/*
 * Tests vehicles from the car shop and garages through fuel, ADAC towing, KeyMe keys, items used
 * on vehicles, lockpicking and car transfer. It also holds the helpers the other test classes call
 * to reset the client's player, reach the overworld, set and read money, place blocks, read the
 * open screen and the last chat message, and register and spawn a car. Tests act through host
 * commands such as /useon and /click, then check garage entries, vehicle entities and balances.
 * Shared config values changed by a test are put back in finally blocks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mrcrayfish.vehicle.entity.EngineTier;
import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;
import com.mrcrayfish.vehicle.init.ModItems;
import host.Start;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.permission.PermissionAPI;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** V1-V11: garages, the car shop, the fuel station, ADAC, KeyMe, items on vehicles, lockpicks, car transfer. */
class VehiclesTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    /** The player whose client runs here (screens open only for it), on foot, with these nodes and no cars. */
    static ServerPlayerEntity local(String... nodes) {
        Minecraft mc = Minecraft.func_71410_x();
        // A player joins only when the client has none yet. Every later call reuses that client
        // player and finds its server entity by UUID.
        if (mc.field_71439_g == null) Start.join("Driver", 0);
        ServerPlayerEntity p = Start.server.func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
        // put replaces the operator level and the permission nodes, so nodes from an earlier call
        // never carry over.
        Start.server.ops.put(p.func_110124_au(), 4);
        PermissionAPI.NODES.put(p.func_110124_au(), new HashSet<>(Arrays.asList(nodes)));
        // Clearing the normal garage, dismounting on both sides, un-sneaking, emptying the hand
        // and closing the screen give each test the same starting state.
        GarageRegistry.findGarage("normal").getEntries(p.func_110124_au()).clear();
        p.func_184210_p();
        mc.field_71439_g.func_184210_p();
        p.func_226284_e_(false);
        p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        mc.func_147108_a(null);
        return p;
    }

    static World world() {
        return Start.server.func_241755_D_();
    }

    static void money(ServerPlayerEntity p, int euros) {
        // The balance is assigned directly, with no charge or message. A player without the
        // economy capability fails the test.
        p.getCapability(EconomyCapability.ECONOMY).orElseThrow(AssertionError::new).balance = euros;
    }

    static int balance(ServerPlayerEntity p) {
        return p.getCapability(EconomyCapability.ECONOMY).orElseThrow(AssertionError::new).balance;
    }

    static void place(int x, int y, int z, Block block) {
        world().func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    static Screen screen() {
        return Minecraft.func_71410_x().field_71462_r;
    }

    static String last(ServerPlayerEntity p) {
        // Throws when the player has received no messages.
        return p.messages.get(p.messages.size() - 1);
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) Start.tick();
    }

    /** Clicks the garage screen's park button, once its wheels have placed their buttons. */
    static void park(ServerPlayerEntity p) {
        // One tick lets the wheels lay out their buttons. The first ImageButton in the screen's
        // widget list is then clicked by its index; if there is none, nothing is clicked.
        Start.tick();
        for (int i = 0; i < screen().field_230710_m_.size(); i++) {
            if (screen().field_230710_m_.get(i) instanceof ImageButton) {
                Start.command(p, "/click " + i);
                return;
            }
        }
    }

    static PoweredVehicleEntity vehicle(UUID id) {
        // Searches a 2000-block cube around the origin for the vehicle with this UUID and returns
        // null when none is there. Tests use the null to check that a car was parked away.
        return world().func_217357_a(PoweredVehicleEntity.class, new AxisAlignedBB(new BlockPos(-1000, -1000, -1000), new BlockPos(1000, 1000, 1000)))
                .stream().filter(v -> v.func_110124_au().equals(id)).findFirst().orElse(null);
    }

    /** A car of the player's "normal" garage, out in the world at pos. */
    static VehicleEntry carOutside(ServerPlayerEntity p, String type, BlockPos pos) {
        // The entry starts OUTSIDE with a key and an iron engine. spawn builds the entity from its
        // carData, and tests find that entity again with vehicle(entry.getUuid()).
        VehicleEntry entry = new VehicleEntry(null, null, VehicleState.OUTSIDE, true, new RawCarData(world(), EngineTier.IRON, new ResourceLocation(type)));
        GarageRegistry.findGarage("normal").addVehicle(entry, p);
        PoweredVehicleEntity car = entry.carData.spawn(world());
        car.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        world().func_217376_c(car);
        return entry;
    }

    @Test
    void theGaragesOfTheDataFileAreLoadedAndThePacketsRegistered() {
        assertEquals("Garage", GarageRegistry.findGarage("normal").displayName);
        assertTrue(GarageRegistry.findGarage("adac_crew").restricted);
        // Garages are also found by block position. The location at 100 64 200 belongs to the adac
        // garage.
        assertEquals("Hauptbahnhof", GarageRegistry.findGarageAt(new BlockPos(100, 64, 100)).name);
        assertSame(GarageRegistry.findGarage("adac"), GarageRegistry.findGarageAt(new BlockPos(100, 64, 200)).getGarage());
        assertEquals(1, GarageRegistry.findGarage("adac_crew").getEntries(Garage.NO_OWNER).size());
        assertTrue(PizzaMod.CHANNEL.messageTypes().containsAll(Arrays.asList(OpenScreenPacket.class, ScreenDataPacket.class, BuyVehiclePacket.class,
                RefuelPacket.class, ParkVehicleMessage.class, LockpickPacket.class, BoxMachinePacket.class, TicketEntrancePacket.class, PlayerStatePacket.class)));
    }

    @Test
    void aBoughtCarComesOutOfTheGarageAndIsParkedAgain() {
        ServerPlayerEntity p = local();
        money(p, 1000);
        place(0, 64, 0, ModBlocks.BUY_CAR);
        Start.command(p, "/useon 0 64 0");
        assertTrue(screen() instanceof CarBuyScreen);
        Start.command(p, "/click 0");
        // The first button buys the first listed car: 1000 minus 551 means it cost 449.
        assertEquals(551, balance(p));
        VehicleEntry car = GarageRegistry.findGarage("normal").getEntries(p.func_110124_au()).get(0);
        assertEquals(new ResourceLocation("vehicle:dune_buggy"), car.carData.vehicleType.getRegistryName());

        place(100, 64, 100, ModBlocks.GARAGE);
        Start.command(p, "/useon 100 64 100");
        GarageScreen garages = (GarageScreen) screen();
        assertEquals("normal/Hauptbahnhof", garages.mode);
        assertEquals(car.getUuid(), garages.garages.get(0).entries.get(0).getUuid());
        // the cursor on the edge of the slid-out garage wheel starts its slide-in
        Start.command(p, "/mouse 20 135");
        Start.tick();
        assertEquals(99, garages.garageWheel.offset);
        park(p);
        assertNull(screen());
        assertEquals(VehicleState.OUTSIDE, car.state);
        // The car comes out at 100 64 104, four blocks along +z from the garage block.
        assertEquals(new BlockPos(100, 64, 104), vehicle(car.getUuid()).func_233580_cy_());

        // Using the garage while the car is outside parks it: its state goes back to PARKED, the
        // entity is removed and no screen opens.
        Start.command(p, "/useon 100 64 100");
        assertEquals(VehicleState.PARKED, car.state);
        assertNull(vehicle(car.getUuid()));
        assertNull(screen());
    }

    @Test
    void aCarThatCostsMoreThanTheBalanceIsRefused() {
        ServerPlayerEntity p = local();
        money(p, 1000);
        place(0, 64, 0, ModBlocks.BUY_CAR);
        Start.command(p, "/useon 0 64 0");
        // The button is clicked by its label. 95000 is more than the 1000 balance, so a refusal
        // message is sent and neither the balance nor the garage changes.
        Start.command(p, "/click \"post_car 95000€\"");
        assertTrue(last(p).contains("nicht genug Geld"), last(p));
        assertEquals(1000, balance(p));
        assertTrue(GarageRegistry.findGarage("normal").getEntries(p.func_110124_au()).isEmpty());
    }

    @Test
    void aCarSignListsCarsOnlyAndABoatSignBoatsOnly() {
        ServerPlayerEntity p = local();
        place(0, 64, 0, ModBlocks.BUY_CAR);
        Start.command(p, "/useon 0 64 0");
        // On a plain sign the car shop shows 11 buttons. A different block two below a second sign
        // makes that shop list boats only.
        assertEquals(11, screen().field_230710_m_.size());
        place(30, 62, 30, Blocks.field_150368_y);
        place(30, 64, 30, ModBlocks.BUY_CAR);
        Start.command(p, "/useon 30 64 30");
        assertEquals("[aluminum_boat 5999€, jet_ski 8999€, speed_boat 10999€]", screen().field_230710_m_.stream().map(b -> b.func_230458_i_().getString()).toList().toString());
    }

    @Test
    void restrictedAndPrivateGaragesOpenOnlyForTheirPeople() {
        ServerPlayerEntity p = local();
        place(110, 64, 200, ModBlocks.GARAGE);
        // The restricted garage at 110 64 200 refuses a player without its node: no screen opens
        // and the last message ends with PASS.
        Start.command(p, "/useon 110 64 200");
        assertNull(screen());
        assertTrue(last(p).endsWith("PASS"));

        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod:private_garage"))));
        // Using the private garage item on 20 64 20 places the garage one block up, at 20 65 20,
        // and records the user as its owner.
        Start.command(p, "/useon 20 64 20");
        assertEquals(p.func_110124_au(), ((PrivateGarageBlock.PrivateGarageTile) world().func_175625_s(new BlockPos(20, 65, 20))).owner);
        ServerPlayerEntity neighbour = Start.join("Neighbour", 0);
        // Another player is refused, while the owner gets the garage screen in private mode. The
        // owner is refused at a second private garage placed at 22 64 20.
        Start.command(neighbour, "/useon 20 65 20");
        assertTrue(last(neighbour).endsWith("PASS"));
        Start.command(p, "/useon 20 65 20");
        assertEquals("privat", ((GarageScreen) screen()).mode);
        place(22, 64, 20, ModBlocks.PRIVATE_GARAGE);
        Start.command(p, "/useon 22 64 20");
        assertTrue(last(p).endsWith("PASS"), last(p));
    }

    @Test
    void theSettingsScreenWritesItsFiveOptionsWhenItCloses() {
        ServerPlayerEntity p = local();
        place(100, 64, 100, ModBlocks.GARAGE);
        Start.command(p, "/useon 100 64 100");
        Start.command(p, "/click Einstellungen");
        assertTrue(screen() instanceof GarageSettingsScreen);
        // Options 0 and 4 are toggled. The config is still false while the screen is open, so the
        // values are written only when it closes.
        Start.command(p, "/click 0");
        Start.command(p, "/click 4");
        assertFalse(ConfigHolder.garage.spawnInCar.get());
        Start.command(p, "/close");
        try {
            assertTrue(ConfigHolder.garage.spawnInCar.get());
            assertFalse(ConfigHolder.garage.locked.get());
            assertTrue(ConfigHolder.garage.onlyMissingKeys.get());
        } finally {
            ConfigHolder.garage.spawnInCar.set(false);
            ConfigHolder.garage.onlyMissingKeys.set(false);
        }
    }

    @Test
    void theFuelStationFuelsTheRiddenVehicleForItsPrice() {
        ServerPlayerEntity p = local();
        money(p, 100);
        place(5, 64, 8, ModBlocks.FUEL_STATION);
        // Without a ridden vehicle the fuel station opens no screen.
        Start.command(p, "/useon 5 64 8");
        assertNull(screen());

        Start.command(p, "/summon vehicle:taxi_car 5 64 5 {CurrentFuel:100f}");
        Start.command(p, "/ride vehicle:taxi_car");
        Start.command(p, "/useon 5 64 8");
        assertTrue(screen() instanceof FuelScreen);
        // Adding 1000 fuel raises 100 to 1100 and costs 10 euros here, leaving 90 of 100.
        // Volltanken then fills the tank to 15000.
        Start.command(p, "/click +1000");
        Start.command(p, "/click Tanken");
        assertEquals(1100F, ((PoweredVehicleEntity) p.func_184187_bx()).getCurrentFuel());
        assertEquals(90, balance(p));

        Start.command(p, "/useon 5 64 8");
        Start.command(p, "/click Volltanken");
        Start.command(p, "/click Tanken");
        assertEquals(15000F, ((PoweredVehicleEntity) p.func_184187_bx()).getCurrentFuel());
    }

    @Test
    void theAdacTowsACarTheCrewBringsTheirCarBackAndTheOwnerFetchesIt() {
        ServerPlayerEntity p = local("group.company.adac");
        // With the ADAC node, sneaking and using the golf cart tows it: its entry becomes ADAC,
        // the entity is removed, and the player is recorded in returningCars.
        VehicleEntry towed = carOutside(p, "vehicle:golf_cart", new BlockPos(2, 64, 2));
        Start.command(p, "/sneak on");
        Start.command(p, "/useon vehicle:golf_cart");
        Start.command(p, "/sneak off");
        assertEquals(VehicleState.ADAC, towed.state);
        assertNull(vehicle(towed.getUuid()));
        assertTrue(VehicleInteraction.returningCars.containsKey(p));

        place(110, 64, 200, ModBlocks.GARAGE);
        Start.command(p, "/useon 110 64 200");
        assertEquals("ADAC Fahrzeuge", ((GarageScreen) screen()).garages.get(0).name);
        // Takes the crew car out of the restricted garage, and the player rides it to the ADAC
        // block at 100 64 200.
        park(p);
        Start.command(p, "/ride vehicle:off_roader");
        place(100, 64, 200, ModBlocks.ADAC);
        // With field_150368_y below the ADAC block, the return is refused with the wrong car type
        // message. With field_150350_a there, the car is taken back and the player's returningCars
        // entry is cleared.
        place(100, 62, 200, Blocks.field_150368_y);
        Start.command(p, "/useon 100 64 200");
        assertEquals("message.pizzamod.adac_wrong_cartype", p.messages.get(p.messages.size() - 2));
        place(100, 62, 200, Blocks.field_150350_a);
        Start.command(p, "/useon 100 64 200");
        assertTrue(p.messages.get(p.messages.size() - 2).contains("zurückgebracht"));
        assertFalse(VehicleInteraction.returningCars.containsKey(p));

        // The owner then takes the towed car out of the adac garage, and it appears at 100 64 204.
        Start.command(p, "/useon 100 64 200");
        assertEquals("adac/Zentrale", ((GarageScreen) screen()).mode);
        park(p);
        assertEquals(VehicleState.OUTSIDE, towed.state);
        assertEquals(new BlockPos(100, 64, 204), vehicle(towed.getUuid()).func_233580_cy_());
    }

    @Test
    void keyMeSellsAKeyForTheOwnersCarWhenTheMoneySuffices() {
        ServerPlayerEntity p = local();
        VehicleEntry car = carOutside(p, "vehicle:smart_car", new BlockPos(50, 64, 60));
        // The car has no key and onlyMissingKeys is on, so KeyMe lists it. Buying a key costs 500
        // (600 down to 100), marks the key as present and gives a key item whose vehicle UUID
        // matches the car.
        car.hasKey = false;
        money(p, 600);
        place(50, 64, 50, ModBlocks.KEY_ME);
        ConfigHolder.garage.onlyMissingKeys.set(true);
        try {
            Start.command(p, "/useon 50 64 50");
            assertEquals("keyme", ((GarageScreen) screen()).mode);
            park(p);
            assertEquals(100, balance(p));
            assertTrue(car.hasKey);
            ItemStack key = p.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ModItems.KEY.get()).findFirst().orElseThrow(AssertionError::new);
            assertEquals(car.getUuid(), key.func_196082_o().func_186857_a("vehicle"));

            // With the key now present, the list is empty. With the filter off the car is listed
            // again, but 100 is not enough for another key.
            Start.command(p, "/useon 50 64 50");
            assertTrue(((GarageScreen) screen()).garages.stream().allMatch(g -> g.entries.isEmpty()));
            ConfigHolder.garage.onlyMissingKeys.set(false);
            Start.command(p, "/useon 50 64 50");
            park(p);
            assertTrue(last(p).contains("nicht genug Geld"), last(p));
            assertEquals(100, balance(p));
        } finally {
            ConfigHolder.garage.onlyMissingKeys.set(false);
        }
    }

    @Test
    void itemsOnAVehicleRecolourTuneRepairAndFuelIt() {
        ServerPlayerEntity p = local();
        VehicleEntry entry = carOutside(p, "vehicle:moped", new BlockPos(1, 64, 1));
        PoweredVehicleEntity car = vehicle(entry.getUuid());
        Start.command(p, "/give @s pizzamod:spray_can{R:255d,G:0d,B:0d}");
        Start.command(p, "/useon vehicle:moped");
        // Without the ADAC node, neither the spray can nor the engine changes the moped.
        assertArrayEquals(new int[]{255, 255, 255}, car.getColorRGB());
        Start.command(p, "/give @s pizzamod:gold_engine");
        Start.command(p, "/useon vehicle:moped");
        assertEquals(EngineTier.IRON, car.getEngineTier().get());

        // NODES holds the set stored by local(), so adding to it grants the node to this player in
        // place.
        PermissionAPI.NODES.get(p.func_110124_au()).add("group.company.adac");
        Start.command(p, "/give @s pizzamod:spray_can{R:255d,G:0d,B:0d}");
        Start.command(p, "/useon vehicle:moped");
        // With the node, the colour is stored in the garage entry at once. The engine is taken out
        // and comes back as GOLD after 200 ticks, in both the entity and the entry.
        assertArrayEquals(new int[]{255, 0, 0}, entry.carData.color);
        Start.command(p, "/give @s pizzamod:gold_engine");
        Start.command(p, "/useon vehicle:moped");
        assertFalse(car.getEngineTier().isPresent());
        ticks(200);
        assertEquals(EngineTier.GOLD, car.getEngineTier().get());
        assertEquals(EngineTier.GOLD, entry.carData.engine);

        Start.command(p, "/give @s pizzamod:repair_kit");
        Start.command(p, "/useon vehicle:moped");
        // The repair kit takes the wheels off, and they come back after 200 ticks.
        assertTrue(car.getWheelStack().func_190926_b());
        ticks(200);
        assertFalse(car.getWheelStack().func_190926_b());

        Start.command(p, "/give @s pizzamod:fuel_canister");
        Start.command(p, "/useon vehicle:moped");
        // The fuel canister also takes the engine out for 200 ticks and leaves the fuel at 10500.
        assertFalse(car.getEngineTier().isPresent());
        ticks(200);
        assertEquals(10500F, car.getCurrentFuel());
        assertEquals(EngineTier.GOLD, car.getEngineTier().get());
    }

    @Test
    void aLockpickOpensTheScreenWhoseResultReachesTheServer() {
        ServerPlayerEntity p = local();
        Start.command(p, "/summon vehicle:police_car 2 64 2 {Locked:1b}");
        Start.command(p, "/give @s pizzamod:lockpick");
        // printed captures console output. DietrichScreen must appear in it exactly once, which
        // shows the screen was opened only once for the single use.
        String out = ItemsTest.printed(() -> Start.command(p, "/useon vehicle:police_car"));
        assertEquals(1, out.split("DietrichScreen").length - 1, out);
        assertTrue(screen() instanceof DietrichScreen);
        PoweredVehicleEntity car = LockpickHandler.lockpickingVehicles.get(p.func_110124_au());
        assertTrue(car.isLocked());

        // A DietrichScreen built with 0 replaces the open one. Clicking Knacken PINS times closes
        // it and unlocks the car stored for this player in lockpickingVehicles.
        Minecraft.func_71410_x().func_147108_a(new DietrichScreen(0));
        for (int i = 0; i < DietrichScreen.PINS; i++) Start.command(p, "/click Knacken");
        assertNull(screen());
        assertFalse(car.isLocked());

        car.setLocked(true);
        Start.command(p, "/useon vehicle:police_car");
        // Built with 1, the screen ends the attempt after one click: the car stays locked, the
        // lockpick leaves the hand, and a message containing abgebrochen is sent.
        Minecraft.func_71410_x().func_147108_a(new DietrichScreen(1));
        Start.command(p, "/click Knacken");
        assertTrue(car.isLocked());
        assertTrue(p.func_184614_ca().func_190926_b());
        assertTrue(last(p).contains("abgebrochen"));
    }

    @Test
    void aCarTransferNeedsTheOfficeAndTheOwnersFee() {
        ServerPlayerEntity officer = Start.join("Officer", 0, "group.company.buergerverwaltung");
        ServerPlayerEntity owner = Start.join("Owner", 0);
        ServerPlayerEntity receiver = Start.join("Receiver", 0);
        VehicleEntry car = new VehicleEntry(null, null, VehicleState.PARKED, true, new RawCarData(world(), EngineTier.IRON, new ResourceLocation("vehicle:atv")));
        car.carData.licensePlate = 7;
        Garage normal = GarageRegistry.findGarage("normal");
        normal.addVehicle(car, owner);

        // The owner alone cannot start a transfer. The officer with the buergerverwaltung node
        // can, and the owner is then told the 2500 fee.
        Start.command(owner, "/cartransfer Owner PZ_7 Receiver");
        assertFalse(owner.messages.stream().anyMatch(m -> m.contains("Anfrage")));
        Start.command(officer, "/cartransfer Owner PZ_7 Receiver");
        assertTrue(last(owner).contains("2500€"));

        money(owner, 2000);
        Start.command(owner, "/sneak on");
        // Sneaking and using the receiver asks for the fee. With 2000 the owner is refused once;
        // with 3000 the owner pays 2500, keeps 500, and the fee goes to the office's charge
        // source.
        Start.command(owner, "/useon Receiver");
        assertEquals(1, owner.messages.stream().filter(m -> m.contains("Du benötigst")).count());
        money(owner, 3000);
        int fees = ChargeSource.BUERGERVERWALTUNG.balance;
        Start.command(owner, "/useon Receiver");
        assertEquals(500, balance(owner));
        assertEquals(fees + 2500, ChargeSource.BUERGERVERWALTUNG.balance);
        assertFalse(normal.getEntries(owner.func_110124_au()).contains(car));
        assertTrue(normal.getEntries(receiver.func_110124_au()).contains(car));
        assertTrue(receiver.messages.stream().anyMatch(m -> m.contains("PZ:7")));
    }

    @Test
    void theGarageEntryFollowsPlatePlateTypeAndFlagChanges() {
        ServerPlayerEntity p = local();
        VehicleEntry entry = carOutside(p, "vehicle:tractor", new BlockPos(3, 64, 3));
        PoweredVehicleEntity car = vehicle(entry.getUuid());
        // A spray can with Color 12 serves as the flag item.
        ItemStack paint = new ItemStack(unnamed.ModItems.SPRAY_CAN);
        paint.func_196082_o().func_74768_a("Color", 12);
        car.setLicensePlate(42);
        car.setPlateType(2);
        car.addFlag(paint, p.func_110124_au());
        // what PoweredVehicleEntityMixin runs after each of these
        assertTrue(CarSetup.restoreFromGarage(car));
        // restoreFromGarage writes the entity's plate, plate type and flag back into the entry, so
        // the car is now found under PZ:42.
        assertSame(entry, GarageRegistry.findCar("PZ:42"));
        assertEquals(2, entry.carData.plateType);
        assertArrayEquals(new int[]{12}, entry.carData.flagData);
        assertEquals(p.func_110124_au(), entry.carData.flagAttacher);
        // removeFlag returns the colour 12, and a second restore empties the entry's flag data. A
        // car spawned from the entry keeps plate 42.
        assertEquals(12, car.removeFlag());
        CarSetup.restoreFromGarage(car);
        assertEquals(0, entry.carData.flagData.length);
        assertEquals(42, entry.carData.spawn(world()).getLicensePlate());
    }
}
