/*
 * Sends a ColorPositionPacket through the /packet command and checks, over the following ticks,
 * the client's beam position and the rendered frame text. It relies on the player joined in load.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Z7: the beacon beam. */
class BeaconBeamTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
        Start.join("BeamWatcher", 0);
    }

    @Test
    void aColorPositionPacketShowsABeamForItsTicks() {
        ServerPlayerEntity local = Start.server.func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
        // The arguments give 40 ticks, the position 5 70 -5 and the colour 1 0 0. This matches the
        // beamPos assert and the [1.0, 0.0, 0.0] in the frame text.
        Start.command(local, "/packet unnamed.ColorPositionPacket 40 5 70 -5 1 0 0");
        assertEquals(new BlockPos(5, 70, -5), BeaconBeamRenderer.beamPos);
        for (int i = 0; i < 19; i++) Start.tick();
        assertTrue(RadioTest.screenshot(local).contains("beacon beam minecraft:textures/entity/beacon_beam.png 60 high [1.0, 0.0, 0.0]"), VehiclesTest.last(local));
        for (int i = 0; i < 18; i++) Start.tick();
        assertTrue(RadioTest.screenshot(local).contains("beacon beam"), VehiclesTest.last(local));
        assertFalse(RadioTest.screenshot(local).contains("beacon beam"), VehiclesTest.last(local));
    }
}
