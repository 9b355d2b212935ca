/*
 * Opens the mod's client screens from the server through the host's commands and checks the screen
 * that is then showing, read with VehiclesTest.screen(). Each test first calls
 * VehiclesTest.local(), which closes any open screen and empties the player's hand, so one test's
 * screen does not carry into the next. A screen is opened either by sending an OpenScreenPacket
 * with an SNBT body through /packet or by using a placed block, and is then checked by its class,
 * title or a private field.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** V12, V13: the screens the server opens; the entrance and box machine screens' packets. */
class ScreensTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void theOpenScreenPacketOpensTheScreenItsTypeNames() {
        ServerPlayerEntity p = VehiclesTest.local();
        // A LinkedHashMap keeps insertion order, so the packets go out in the listed order and a
        // failure names the type that produced the wrong screen.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("troll", TrollScreen.class);
        screens.put("ticket_entrance", TicketEntranceScreen.class);
        screens.put("dietrich", DietrichScreen.class);
        screens.put("flipper", FlipperScreen.class);
        screens.put("drill", DrillScreen.class);
        screens.put("bloodGroupTest", BloodGroupScreen.class);
        screens.put("speisekarte", MenuScreen.class);
        screens.put("fuel", FuelScreen.class);
        screens.put("carbuy", CarBuyScreen.class);
        screens.put("box_machine", BoxMachineScreen.class);
        screens.forEach((type, screen) -> {
            // One body carries the extra keys some screens read (size, overheat and cooldown
            // lengths, drill speed), so the same string serves each type. The check follows the
            // command with no tick in between.
            Start.command(p, "/packet unnamed.OpenScreenPacket {type:\"" + type + "\",size:3,overHeatLength:5,cooldownLength:5,drillSpeed:1f}");
            assertSame(screen, VehiclesTest.screen().getClass(), type);
        });
        // Closes the last opened screen so later tests start with none showing.
        Minecraft.func_71410_x().func_147108_a(null);
    }

    @Test
    void theTrollScreenShowsTheTextureItNames() throws Exception {
        ServerPlayerEntity p = VehiclesTest.local();
        Start.command(p, "/packet unnamed.OpenScreenPacket {type:\"troll\",trolltype:\"textures/troll/clown.png\"}");
        Field texture = TrollScreen.class.getDeclaredField("texture");
        texture.setAccessible(true);
        // The relative texture path from the packet is resolved in the pizzamod namespace.
        assertEquals("pizzamod:textures/troll/clown.png", texture.get(VehiclesTest.screen()).toString());
        assertEquals(480, VehiclesTest.screen().field_230708_k_);
    }

    @Test
    void payingAtTheTicketEntranceOpensTheTurnstileWhenTheMoneySuffices() {
        ServerPlayerEntity p = VehiclesTest.local();
        BlockPos pos = new BlockPos(7, 64, 7);
        VehiclesTest.place(7, 64, 7, ModBlocks.TURNSTILE);
        // Gives the turnstile's block entity a cost of 30 and a name; the entrance screen shows
        // that name as its title.
        Start.command(p, "/data merge block 7 64 7 {cost:30,name:\"Zoo\"}");
        VehiclesTest.money(p, 40);
        Start.command(p, "/teleport 7 64 8");
        // From one block south of the turnstile, the player uses it, which opens the ticket
        // entrance screen.
        Start.command(p, "/useon 7 64 7");
        assertEquals("Zoo", VehiclesTest.screen().func_231171_q_().getString());
        Start.command(p, "/click Bezahlen");
        // 40 minus the cost of 30 leaves 10. The turnstile then opens and its entry count goes
        // from 0 to 1.
        assertEquals(10, VehiclesTest.balance(p));
        assertTrue(VehiclesTest.world().func_180495_p(pos).func_177229_b(TurnstileBlock.OPEN));
        assertEquals(1, ((TicketEntranceTile) VehiclesTest.world().func_175625_s(pos)).entries);
        // After 60 ticks the turnstile has closed again.
        VehiclesTest.ticks(60);
        assertFalse(VehiclesTest.world().func_180495_p(pos).func_177229_b(TurnstileBlock.OPEN));

        Start.command(p, "/useon 7 64 7");
        // A second payment with 10 against the cost of 30 is refused: the message names the
        // missing 20 and the balance stays at 10.
        Start.command(p, "/click Bezahlen");
        assertTrue(VehiclesTest.last(p).contains("Dir fehlen §b20€"), VehiclesTest.last(p));
        assertEquals(10, VehiclesTest.balance(p));
    }

    @Test
    void leavingTheBoxMachineEarlyReportsAZeroScoreToItsScoreBox() {
        ServerPlayerEntity p = VehiclesTest.local();
        ScoreBoxTileEntity box = new ScoreBoxTileEntity();
        VehiclesTest.world().func_175690_a(new BlockPos(9, 64, 9), box);
        // The packet's x, y and z point the box machine screen at the score box placed at 9 64 9.
        Start.command(p, "/packet unnamed.OpenScreenPacket {type:\"box_machine\",x:9,y:64,z:9}");
        Start.command(p, "/close");
        // Closing the screen at once, before any play, must leave a score of 0 in the box.
        assertEquals(0, box.getScore());
        assertEquals(61, box.getCounter());
    }
}
