package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.PacketDistributor;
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
        PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> local), new ColorPositionPacket(20, new BlockPos(5, 70, -5), 1.0F, 0.5F, 0.25F));
        assertEquals(20, BeaconBeamRenderer.beamTicks);
        assertEquals(20, BeaconBeamRenderer.beamDuration);
        assertEquals(new BlockPos(5, 70, -5), BeaconBeamRenderer.beamPos);
        assertArrayEquals(new float[]{1.0F, 0.5F, 0.25F}, BeaconBeamRenderer.beamColors);
        for (int i = 0; i < 19; i++) Start.tick();
        assertEquals(1, BeaconBeamRenderer.beamTicks);
        Start.tick();
        Start.tick();
        assertEquals(0, BeaconBeamRenderer.beamTicks);
    }
}
