/*
 * Checks the radio end to end: its screen, the RadioPacket applied when the screen closes, the
 * speaker rows drawn on the overlay, reception, and the voice changer. The local client is driven
 * with the host's mouse, drag and key commands. Other players' radios are simulated by building a
 * RadioPacket and running its handler with a server-bound context. The state lives in static
 * collections: RadioPacket.frequencies, RadioSpeakers.talkingUuids and panicUuids. The tests clear
 * or switch off what they added so later tests start empty.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** R1: the radio, its packets, the speakers list and the voice changer. */
class RadioTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    /** The local player with a radio in hand at (40, 64, 40), nothing above it. */
    static ServerPlayerEntity withRadio() {
        // A spot with open sky above it gives the full-sky reception reading that the cover test
        // compares against.
        ServerPlayerEntity p = VehiclesTest.local();
        Start.command(p, "/tp " + p.func_146103_bH().getName() + " 40 64 40");
        Start.command(p, "/give " + p.func_146103_bH().getName() + " pizzamod:radio");
        Start.tick();
        return p;
    }

    static String screenshot(ServerPlayerEntity p) {
        // Ticks once so the overlay shows the latest state, then returns what VehiclesTest.last
        // holds for the player after /screenshot.
        Start.tick();
        Start.command(p, "/screenshot");
        return VehiclesTest.last(p);
    }

    /** Another player's client closes its radio screen: the server gets its RadioPacket. */
    static void onAir(ServerPlayerEntity p, boolean powered, int frequency) {
        NetworkEvent.Context ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, p);
        // The handler is given the context through a supplier. Running the runnables it left in
        // ctx.work applies the packet here, on the test thread.
        RadioPacket.handle(new RadioPacket(powered, frequency), () -> ctx);
        ctx.work.forEach(Runnable::run);
    }

    @Test
    void theRadioIsTunedDigitByDigitAndPutsThePlayerOnAirWhenItCloses() {
        ServerPlayerEntity p = withRadio();
        String name = p.func_146103_bH().getName();
        Start.command(p, "/use");
        assertInstanceOf(RadioScreen.class, VehiclesTest.screen());
        // Switches the radio on, then tunes it with a drag and two clicks until the display reads
        // 47.0.
        Start.command(p, "/mouse 214 90 click left");
        Start.command(p, "/drag 199 183 225 183");
        Start.command(p, "/mouse 273 183 click left");
        Start.command(p, "/mouse 243 183 click left");
        assertTrue(screenshot(p).contains("\"47.0\", "), VehiclesTest.last(p));
        Start.command(p, "/key e");
        assertNull(VehiclesTest.screen());
        // Closing with the radio on sets the held radio's model data to 1. It also stores
        // frequency 470, ten times the 47.0 shown.
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_196082_o().func_74762_e("CustomModelData"));
        assertEquals(470, RadioPacket.frequencies.get(p.func_110124_au()));
        assertTrue(GarageTypeHelper.powered && GarageTypeHelper.inGroup);
        assertTrue(screenshot(p).contains("radio_speaking.png, \"" + name + "\""), VehiclesTest.last(p));

        // reopened, the radio is on at the frequency it had; switched off it leaves the air
        Start.command(p, "/use");
        assertTrue(screenshot(p).contains("\"47.0\", "), VehiclesTest.last(p));
        Start.command(p, "/mouse 214 90 click left");
        assertFalse(screenshot(p).contains("\"47.0\""), VehiclesTest.last(p));
        Start.command(p, "/close");
        assertEquals(0, p.func_184586_b(Hand.MAIN_HAND).func_196082_o().func_74762_e("CustomModelData"));
        assertNull(RadioPacket.frequencies.get(p.func_110124_au()));
        assertFalse(GarageTypeHelper.radioOverlayEnabled);
        assertFalse(screenshot(p).contains("radio_speaking"), VehiclesTest.last(p));
        // Empties the speaker set so the next test starts with no rows.
        RadioSpeakers.talkingUuids.clear();
    }

    @Test
    void onlyPlayersOnTheSameFrequencyAreListedAndAPanicRowLeavesAfter400Ticks() {
        ServerPlayerEntity p = withRadio();
        // The local player and RadioAnna are on 123 and RadioBob is on 124, so only Anna appears
        // in the local player's row.
        onAir(p, true, 123);
        ServerPlayerEntity anna = Start.join("RadioAnna", 0), bob = Start.join("RadioBob", 0);
        anna.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.RADIO));
        onAir(anna, true, 123);
        onAir(bob, true, 124);
        assertTrue(RadioSpeakers.talkingUuids.contains(anna.func_110124_au()));
        assertFalse(RadioSpeakers.talkingUuids.contains(bob.func_110124_au()));
        assertEquals(1, anna.func_184586_b(Hand.MAIN_HAND).func_196082_o().func_74762_e("CustomModelData"));
        assertTrue(screenshot(p).contains("radio_speaking.png, \"RadioAnna\""), VehiclesTest.last(p));
        // turned to another frequency or switched off, a speaker leaves the row of the old one
        onAir(anna, true, 124);
        onAir(p, false, 123);
        assertFalse(RadioSpeakers.talkingUuids.contains(anna.func_110124_au()) || RadioSpeakers.talkingUuids.contains(p.func_110124_au()));
        onAir(p, true, 123);

        // A panic row is added directly. The screenshot's tick, 398 client ticks and one host tick
        // make 400, and the row is still there after 399 and gone after 400.
        RadioSpeakers.addSpeaker(true, bob.func_110124_au());
        assertTrue(screenshot(p).contains("radio_panic.png, \"RadioBob\""), VehiclesTest.last(p));
        NewsTest.ticks(398);
        assertTrue(RadioSpeakers.panicUuids.contains(bob.func_110124_au()));
        Start.tick();
        assertFalse(RadioSpeakers.panicUuids.contains(bob.func_110124_au()));
        onAir(p, false, 123);
        RadioSpeakers.talkingUuids.clear();
    }

    @Test
    void receptionFallsUnderCoverAndWithDistanceAndTheVoiceIsScaledByIt() {
        ServerPlayerEntity p = withRadio();
        Start.command(p, "/use");
        Start.command(p, "/mouse 214 90 click left");
        // Under open sky the reading is 97%. Ten stone blocks from y 70 to 79 above the radio
        // lower it to 85%.
        assertTrue(screenshot(p).contains("\"97%\""), VehiclesTest.last(p));
        Start.command(p, "/close");
        for (int y = 70; y < 80; y++) Start.command(p, "/setblock 40 " + y + " 40 stone");
        Start.command(p, "/use");
        assertTrue(screenshot(p).contains("\"85%\""), VehiclesTest.last(p));
        Start.command(p, "/close");
        for (int y = 70; y < 80; y++) Start.command(p, "/setblock 40 " + y + " 40 air");
        RadioPacket.frequencies.clear();
        RadioSpeakers.talkingUuids.clear();

        // a speaker 800 blocks away at height factor 0.3: distance 0.5 plus the mean of both heights
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        // Fields are written in the order the RadioPacket constructor reads them: two flags around
        // frequency 1, then a random speaker id, a position at x 840, and the height factor 0.3.
        buf.writeBoolean(true).writeInt(1).writeBoolean(true);
        buf.func_179252_a(UUID.randomUUID()).func_179255_a(new BlockPos(840, 64, 40)).writeFloat(0.3f);
        // The expected value is 0.5 + (0.3 + 6 / 233.3333) / 2, about 0.663.
        assertEquals(0.5f + (0.3f + 6 / 233.3333f) / 2, RadioVoiceChanger.getRadioFactor(new RadioPacket(buf)), 1e-4);

        // At level 0 the samples are scaled by 1.25: 1000 becomes 1250 and −2000 becomes −2500.
        // 30000 would become 37500, which is clamped to 32767.
        short[] clear = RadioVoiceChanger.process(0, new short[] {1000, -2000, 30000});
        assertEquals(1250, clear[0], 1);
        assertEquals(-2500, clear[1], 1);
        assertEquals(Short.MAX_VALUE, clear[2]);
        // At level 1 every output sample stays within 2% of full scale, about ±655, even for
        // inputs near full scale.
        for (short noise : RadioVoiceChanger.process(1, new short[] {30000, 30000, -30000}))
            assertTrue(Math.abs(noise) <= 0.02 * 32767, String.valueOf(noise));
    }
}
