/*
 * Exercises the arcade robbery, the score box game, the campfire, the timer block, the loot
 * containers and their item handlers, the ice sale menu and the turnstile. Each is driven through
 * commands on the local player and checked through block states, tile entities, open containers
 * and screens. Blocks are placed at distinct coordinates around 20, 64, 20. Several tests read the
 * wall clock (day of year, minute, hour) or wait on it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import net.minecraft.block.BlockState;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.server.permission.PermissionAPI;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** M1-M7: the arcade robbery, the box machine, the campfire, the timer, the loot containers, the ice sale, the ticket entrance's prizes. */
class MachinesTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    /** What the player is told while the line runs. */
    private static String run(ServerPlayerEntity p, String line) {
        p.messages.clear();
        Start.command(p, line);
        return String.join("\n", p.messages);
    }

    /**
     * Joins a player at level 0 in the police group.
     */
    private static ServerPlayerEntity police(String name) {
        return Start.join(name, 0, "group.company.polizei");
    }

    @Test
    void aCrowbarRobsAnArcadeMachineWhenFourPoliceAreOnlineOncePerDay() {
        ServerPlayerEntity p = VehiclesTest.local();
        String name = p.func_146103_bH().getName();
        // Clearing the open container lets the checks below tell whether this use opened one.
        p.field_71070_bA = null;
        VehiclesTest.place(20, 64, 20, ModBlocks.ARCADE);
        Start.command(p, "/give " + name + " pizzamod:crowbar");
        ServerPlayerEntity[] police = {police("Wache1"), police("Wache2"), police("Wache3")};
        // With three officers online, the robbery is refused with the four-police message and no
        // container opens.
        assertTrue(run(p, "/useon 20 64 20").contains("mindestens §94 Polizisten"));
        assertNull(p.field_71070_bA);

        ServerPlayerEntity fourth = police("Wache4");
        // The fourth officer makes four. The alarm reaches every officer, and the crowbar takes
        // one point of damage.
        Start.command(p, "/useon 20 64 20");
        assertTrue(VehiclesTest.last(fourth).contains("Alarm eines Spielautomat"), VehiclesTest.last(fourth));
        assertTrue(VehiclesTest.last(police[0]).contains("Alarm eines Spielautomat"));
        assertTrue(p.field_71070_bA instanceof ArcadeGui.ArcadeContainer);
        assertTrue(VehiclesTest.screen() instanceof MachineScreen);
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_77952_i());

        p.field_71070_bA = null;
        // A second robbery on the same day is refused.
        assertTrue(run(p, "/useon 20 64 20").contains("§7Dieser Automat wurde bereits ausgeraubt"));
        assertNull(p.field_71070_bA);

        // robbed yesterday: today it can be robbed again
        Start.command(p, "/data merge block 20 64 20 {time:" + (LocalDateTime.now().getDayOfYear() - 1) + "}");
        Start.command(p, "/useon 20 64 20");
        assertTrue(p.field_71070_bA instanceof ArcadeGui.ArcadeContainer);
        assertEquals(2, p.func_184586_b(Hand.MAIN_HAND).func_77952_i());
        // Clears the officers' permission nodes so that later tests do not see four police online.
        for (ServerPlayerEntity officer : new ServerPlayerEntity[] {police[0], police[1], police[2], fourth}) PermissionAPI.NODES.get(officer.func_110124_au()).clear();
    }

    @Test
    void theBoxMachineGameReportsItsScoreAndTheScoreBoxPaysOutCountsAndRenders() throws Exception {
        ServerPlayerEntity p = VehiclesTest.local();
        VehiclesTest.place(22, 64, 20, ModBlocks.BOX_MACHINE);
        ScoreBoxTileEntity box = (ScoreBoxTileEntity) VehiclesTest.world().func_175625_s(new BlockPos(22, 64, 20));
        Start.command(p, "/useon 22 64 20");
        // Opening the game locks the box.
        assertTrue(VehiclesTest.screen() instanceof BoxMachineScreen);
        assertTrue(box.isLocked());
        // the marker is hit in the middle, the slider near the target point, then the score is sent
        for (int wait : new int[] {11, 7, 4, 0}) {
            VehiclesTest.ticks(wait);
            Start.command(p, "/drag 240 135");
            VehiclesTest.ticks(wait == 0 ? 0 : 20);
        }
        // The sent score is over 700, the counter starts at 0, and the box unlocks.
        assertTrue(box.getScore() > 700, "score " + box.getScore());
        assertEquals(0, box.getCounter());
        assertFalse(box.isLocked());

        // a second game cannot start, and a second score is not taken, while the box counts
        Screen game = VehiclesTest.screen();
        Start.command(p, "/useon 22 64 20");
        // Using the box again keeps the same screen object.
        assertSame(game, VehiclesTest.screen());
        int score = box.getScore();
        VehiclesTest.ticks(30);
        // Re-sending the open packet and closing after 30 ticks leaves the score unchanged, while
        // the counter has reached 30.
        Start.command(p, "/packet unnamed.OpenScreenPacket {type:\"box_machine\",x:22,y:64,z:20}");
        Start.command(p, "/close");
        assertEquals(score, box.getScore());
        assertEquals(30, box.getCounter());

        TileEntityRenderer<ScoreBoxTileEntity> renderer = renderer(ModTileEntities.SCORE_BOX);
        Field model = ScoreMachineRenderer.class.getDeclaredField("model");
        model.setAccessible(true);
        // The model is read through reflection after rendering: at counter 30 its body is rotated
        // 90 degrees.
        renderer.func_225616_a_(box, 0, new MatrixStack(), new IRenderTypeBuffer.Impl(), 0, 0);
        assertEquals(Math.toRadians(90), ((ScoreMachineModel) model.get(renderer)).body.field_78795_f, 1e-6);
        // After 110 more ticks, 140 in all, the body is back at 0 degrees and the box reports
        // unlocked.
        VehiclesTest.ticks(110);
        renderer.func_225616_a_(box, 0, new MatrixStack(), new IRenderTypeBuffer.Impl(), 0, 0);
        assertEquals(0, ((ScoreMachineModel) model.get(renderer)).body.field_78795_f);
        assertTrue(box.isUnlocked());
    }

    @SuppressWarnings("unchecked")
    private static <T extends TileEntity> TileEntityRenderer<T> renderer(TileEntityType<T> type) {
        // The dispatcher's map is keyed by type, so the unchecked cast matches the renderer to the
        // type it was looked up by.
        return (TileEntityRenderer<T>) TileEntityRendererDispatcher.field_147556_a.renderers.get(type);
    }

    @Test
    void aCampfireBurnsOneStickAtTheStartOfEachMinuteAndGoesOutAtNone() throws Exception {
        BlockPos[] fires = {new BlockPos(24, 64, 20), new BlockPos(25, 64, 20), new BlockPos(26, 64, 20)};
        // The three fires start with 8, 1 and 0 sticks.
        int[] sticks = {8, 1, 0};
        for (int i = 0; i < fires.length; i++) {
            VehiclesTest.place(fires[i].func_177958_n(), 64, 20, ModBlocks.CAMPFIRE);
            VehiclesTest.world().func_175656_a(fires[i], VehiclesTest.world().func_180495_p(fires[i]).func_206870_a(StickBlockProperties.STICKS, sticks[i]));
        }
        // Sleeps until 59.9 seconds into the current minute, then spins until the clock wraps into
        // the first second of the next minute, so the tick below falls at the start of a minute.
        Thread.sleep(Math.max(0, 59_900 - System.currentTimeMillis() % 60_000));
        while (System.currentTimeMillis() % 60_000 > 1000) Thread.onSpinWait();
        Start.tick();
        // The second tick comes at least 100 ms later, outside the 50 ms window, so a second burn
        // would show as one stick too few.
        Thread.sleep(100);
        // after the first 50 ms of the minute it burns no more
        Start.tick();
        BlockState[] states = new BlockState[fires.length];
        for (int i = 0; i < fires.length; i++) states[i] = VehiclesTest.world().func_180495_p(fires[i]);
        // 8 sticks burn down to 7 and the fire stays lit; 1 burns down to 0 and goes out; 0 stays
        // at 0 and unlit.
        assertEquals(7, states[0].func_177229_b(StickBlockProperties.STICKS));
        assertTrue(states[0].func_177229_b(StickBlockProperties.ACTIVE));
        assertEquals(0, states[1].func_177229_b(StickBlockProperties.STICKS));
        assertFalse(states[1].func_177229_b(StickBlockProperties.ACTIVE));
        assertEquals(0, states[2].func_177229_b(StickBlockProperties.STICKS));
        assertFalse(states[2].func_177229_b(StickBlockProperties.ACTIVE));
        StickCounterTileEntity fire = (StickCounterTileEntity) VehiclesTest.world().func_175625_s(fires[0]);
        // Renders the lit fire once; only an exception would fail this step.
        renderer(ModTileEntities.STICK_COUNTER).func_225616_a_(fire, 0, new MatrixStack(), new IRenderTypeBuffer.Impl(), 0, 0);
    }

    @Test
    void theTimerIsOffOnlyShortlyBeforeItsTargetTime() {
        ServerPlayerEntity p = VehiclesTest.local();
        VehiclesTest.place(28, 64, 20, ModBlocks.TIMER);
        BlockPos pos = new BlockPos(28, 64, 20);
        // The current time in minutes since midnight, the same unit as the stored target time.
        int now = LocalDateTime.now().getHour() * 60 + LocalDateTime.now().getMinute();
        // 15 minutes' duration: off from 19.95 minutes before the target time
        int[][] cases = {{now + 10, 0}, {now + 30, 1}, {now - 5, 1}, {now + 19, 0}};
        for (int[] c : cases) {
            Start.command(p, "/data merge block 28 64 20 {time:" + c[0] + "}");
            // One tick lets the block re-evaluate after the target changes.
            Start.tick();
            assertEquals(c[1] == 1, VehiclesTest.world().func_180495_p(pos).func_177229_b(TimerBlock.ACTIVE), "target " + c[0] + " at " + now);
        }
    }

    @Test
    void theLootContainersOpenTheirMenusAndKeepTheirSlotRules() {
        ServerPlayerEntity p = VehiclesTest.local();
        String name = p.func_146103_bH().getName();
        VehiclesTest.place(30, 64, 20, ModBlocks.BITCOIN_MINER_TOP);
        Start.command(p, "/give " + name + " pizzamod:base_prize");
        Start.command(p, "/useon 30 64 20");
        assertTrue(p.field_71070_bA instanceof BitcoinMinerGui.BitcoinMinerContainer);
        assertEquals("Bitcoinminer oben", VehiclesTest.screen().func_231171_q_().getString());
        // Slot 8 refuses the base prize and slot 0 takes it; the block's saved Items list then
        // shows the prize in slot 0.
        Start.command(p, "/slot 8");
        assertEquals("Slot 8 refused 1 pizzamod:base_prize", VehiclesTest.last(p));
        Start.command(p, "/slot 0");
        assertEquals("Slot 0 holds 1 pizzamod:base_prize", VehiclesTest.last(p));
        Start.command(p, "/data get block 30 64 20");
        assertTrue(VehiclesTest.last(p).contains("Items:[{Slot:0b,id:\"pizzamod:base_prize\",Count:1b}]"), VehiclesTest.last(p));

        VehiclesTest.place(31, 64, 20, ModBlocks.MULLEIMER);
        Start.command(p, "/useon 31 64 20");
        assertTrue(p.field_71070_bA instanceof MulleimerGui.MulleimerContainer);
        // Seven container slots plus the 36 player inventory slots.
        assertEquals(7 + 36, p.field_71070_bA.field_75151_b.size());
        // Using the block while sneaking opens the search menu instead.
        Start.command(p, "/sneak on");
        Start.command(p, "/useon 31 64 20");
        assertTrue(p.field_71070_bA instanceof MullDurchsuchenGui.MullDurchsuchenContainer);

        VehiclesTest.place(32, 64, 20, ModBlocks.DEPOSIT_MACHINE_TOP);
        Start.command(p, "/sneak off");
        Start.command(p, "/useon 32 64 20");
        assertTrue(p.field_71070_bA instanceof DepositMachineGui.DepositMachineContainer);
        Start.command(p, "/give " + name + " pizzamod:base_prize");
        Start.command(p, "/slot 1");
        // The deposit machine refuses the prize in slot 1.
        assertEquals("Slot 1 refused 1 pizzamod:base_prize", VehiclesTest.last(p));
    }

    @Test
    void automationInsertsAndExtractsByTheContainersRules() {
        VehiclesTest.place(30, 64, 22, ModBlocks.BITCOIN_MINER_TOP);
        VehiclesTest.place(31, 64, 22, ModBlocks.MULLEIMER);
        BitcoinMinerTopTileEntity miner = (BitcoinMinerTopTileEntity) VehiclesTest.world().func_175625_s(new BlockPos(30, 64, 22));
        MulleimerTileEntity bin = (MulleimerTileEntity) VehiclesTest.world().func_175625_s(new BlockPos(31, 64, 22));
        // The miner's handler is taken from its top face, and the bin's from its bottom face.
        IItemHandler minerSide = miner.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).orElse(null);
        IItemHandler binBottom = bin.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.DOWN).orElse(null);

        // insertItem returns the part that was not inserted. A non-empty result means slot 8
        // refuses the prize, and an empty one means slot 7 takes it. Slot 8 can still be emptied
        // by extraction.
        assertFalse(minerSide.insertItem(8, new ItemStack(ModItems.BASE_PRIZE), false).func_190926_b());
        assertTrue(minerSide.insertItem(7, new ItemStack(ModItems.BASE_PRIZE), false).func_190926_b());
        miner.func_70299_a(8, new ItemStack(ModItems.TOP_PRIZE));
        assertSame(ModItems.TOP_PRIZE, minerSide.extractItem(8, 1, false).func_77973_b());

        bin.func_70299_a(0, new ItemStack(ModItems.LOW_PRIZE));
        bin.func_70299_a(1, new ItemStack(ModItems.MID_PRIZE));
        // From below, the bin's slot 0 yields nothing and keeps its item, while slot 1 can be
        // extracted.
        assertTrue(binBottom.extractItem(0, 1, false).func_190926_b());
        assertSame(ModItems.MID_PRIZE, binBottom.extractItem(1, 1, false).func_77973_b());
        assertSame(ModItems.LOW_PRIZE, bin.func_70301_a(0).func_77973_b());
    }

    @Test
    void theIceSaleButtonsReachTheServer() {
        ServerPlayerEntity p = VehiclesTest.local();
        VehiclesTest.place(34, 64, 20, ModBlocks.ICE_SALE);
        Start.command(p, "/useon 34 64 20");
        assertTrue(VehiclesTest.screen() instanceof IceSaleScreen);
        // The container for the block at x 34 is opened with offerId 34.
        assertEquals(34, ((IceSaleGui.IceSaleContainer) p.field_71070_bA).offerId);
        // The click returns 1, and the button message type is registered on the channel.
        assertEquals(1, Start.command(p, "/click 2"));
        assertTrue(PizzaMod.CHANNEL.messageTypes().contains(IceSaleGui.ButtonMessage.class));
        Start.command(p, "/close");
        assertNull(VehiclesTest.screen());
    }

    @Test
    void theTicketEntranceGivesAPrizeOnlyOncePerCooldown() {
        ServerPlayerEntity p = VehiclesTest.local();
        VehiclesTest.place(36, 64, 20, ModBlocks.TURNSTILE);
        // Sets a cost of 5 and turns ticket giving on; the player starts with 100.
        Start.command(p, "/data merge block 36 64 20 {cost:5,name:\"Kirmes\",giveTicket:1b}");
        VehiclesTest.money(p, 100);
        Start.command(p, "/teleport 36 64 21");
        long before = prizes(p);
        Start.command(p, "/useon 36 64 20");
        Start.command(p, "/click Bezahlen");
        // The first payment gives one prize.
        assertEquals(before + 1, prizes(p));
        // Paying again after 60 ticks charges 5 more, leaving 90, but gives no prize. After 3600
        // further ticks, 3660 in all, a prize is given again.
        VehiclesTest.ticks(60);
        Start.command(p, "/useon 36 64 20");
        Start.command(p, "/click Bezahlen");
        assertEquals(before + 1, prizes(p));
        assertEquals(90, VehiclesTest.balance(p));
        VehiclesTest.ticks(3600);
        Start.command(p, "/useon 36 64 20");
        Start.command(p, "/click Bezahlen");
        assertEquals(before + 2, prizes(p));

        // paying from out of reach neither charges nor opens
        VehiclesTest.ticks(60);
        Start.command(p, "/useon 36 64 20");
        Start.command(p, "/teleport 36 64 40");
        // Clicking after moving 20 blocks away from the block leaves the balance at 85, the three
        // earlier payments only, and the turnstile stays closed.
        Start.command(p, "/click Bezahlen");
        assertEquals(85, VehiclesTest.balance(p));
        assertFalse(VehiclesTest.world().func_180495_p(new BlockPos(36, 64, 20)).func_177229_b(TurnstileBlock.OPEN));
    }

    private static long prizes(ServerPlayerEntity p) {
        // Counts non-empty stacks in the main inventory, not items, whose registry path ends in
        // _prize.
        return p.field_71071_by.field_70462_a.stream().filter(s -> !s.func_190926_b() && s.func_77973_b().getRegistryName().func_110623_a().endsWith("_prize")).count();
    }
}
