/*
 * Drives the world map screen and the minimap renderer through the test host's key, mouse and drag
 * commands, and checks the waypoint, teleport and zoom state held in MinimapRenderer's static
 * fields. The shared setup joins one player, finds its server-side entity by the client player's
 * id and adds an ops entry for it, so both tests act as the same player on both sides. The
 * waypoint lives in the static targetX and targetZ, and -1e8 is the value the tests treat as no
 * waypoint. Each test puts -1e8 back before it ends, or has the renderer do so, so the other test
 * starts without a waypoint.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Z8: the world map and the minimap. */
class MapTest {
    static ServerPlayerEntity local;
    static String name;

    @BeforeAll
    static void load() throws Exception {
        Start.load();
        Start.join("Cartographer", 0);
        // Matches the client player's id to a server player, so commands run as the same player
        // whose client screen is checked.
        local = Start.server.func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
        name = local.func_146103_bH().getName();
        Start.server.ops.put(local.func_110124_au(), 2);
    }

    @Test
    void theMapKeyOpensTheWorldMapThatZoomsPansSetsAWaypointAndTeleports() {
        Start.command(local, "/tp " + name + " 0 64 0");
        Start.tick();
        // The key press does not open the screen at once: it is still null right after the command
        // and is set only after the next tick.
        Start.command(local, "/key m");
        assertNull(Minecraft.func_71410_x().field_71462_r);
        Start.tick();
        assertInstanceOf(WorldMapScreen.class, Minecraft.func_71410_x().field_71462_r);

        // the viewer at (0.5, 0.5) is in the middle of the 480 x 270 screen; zoom 1.2 about it, then pan 60 px
        Start.command(local, "/mouse 240 135 scroll 1");
        Start.command(local, "/drag 240 135 300 135");
        // A left click at the point leaves the waypoint unset; only the right click sets it. After
        // the 60 px pan at zoom 1.2, x is 0.5 + (360 − 240 − 60) / 1.2 = 50.5 and z is 0.5 + (75 −
        // 135) / 1.2 = −49.5, and the expected 50 and −49 match both being truncated toward zero.
        Start.command(local, "/mouse 360 75 click left");
        assertEquals(-1e8, MinimapRenderer.targetX);
        Start.command(local, "/mouse 360 75 click right");
        assertEquals(50, MinimapRenderer.targetX);
        assertEquals(-49, MinimapRenderer.targetZ);

        Start.tick();
        // Plain t leaves the player at x 0.5. Only ctrl+t teleports, to the waypoint's block
        // centre at y 100, and it also closes the map.
        Start.command(local, "/key t");
        assertEquals(0.5, local.func_226277_ct_());
        Start.command(local, "/key ctrl+t");
        assertEquals(50.5, local.func_226277_ct_(), 1e-3);
        assertEquals(100, local.func_226278_cu_());
        assertEquals(-49.5, local.func_226281_cx_(), 1e-3);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        // Clears the waypoint so the minimap test starts without one.
        MinimapRenderer.targetX = -1e8;
    }

    @Test
    void theMinimapZoomsOutWhileMovingAndClearsAReachedWaypoint() {
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        Start.command(local, "/tp " + name + " 300 64 300");
        // the GUI scale option at Auto (0): the window's scale factor 2 is undone
        float[] undone = new float[1];
        // The anonymous stack keeps only the x factor of the first scale call, which is the one
        // that undoes the window scale.
        MinimapRenderer.renderMap(new MatrixStack() { public void func_227862_a_(float x, float y, float z) { if (undone[0] == 0) undone[0] = x; } }, 1);
        assertEquals(0.5f, undone[0]);
        // Twenty-five frames standing still give the baseline for averageSpeed.
        for (int i = 0; i < 25; i++) {
            MinimapRenderer.renderMap(new MatrixStack(), 1);
            Start.tick();
        }
        double standing = MinimapRenderer.averageSpeed;
        // Moving 5 blocks per tick for 25 frames must bring averageSpeed below half of that
        // baseline.
        for (int i = 0; i < 25; i++) {
            MinimapRenderer.renderMap(new MatrixStack(), 1);
            Start.command(local, "/tp " + name + " " + (300 + 5 * i) + " 64 300");
            Start.tick();
        }
        assertTrue(MinimapRenderer.averageSpeed < standing / 2);

        // Sets a waypoint 15 blocks east of the player.
        MinimapRenderer.targetX = player.func_226277_ct_() + 15;
        MinimapRenderer.targetZ = player.func_226281_cx_();
        // While an OverlayScreen is open, a render leaves the waypoint set. Once the screen is
        // gone, the next render reports the waypoint reached in chat and resets targetX.
        Minecraft.func_71410_x().field_71462_r = new OverlayScreen(new StringTextComponent("Overlay")) {};
        MinimapRenderer.renderMap(new MatrixStack(), 1);
        Minecraft.func_71410_x().field_71462_r = null;
        assertNotEquals(-1e8, MinimapRenderer.targetX);
        MinimapRenderer.renderMap(new MatrixStack(), 1);
        assertEquals("§aZiel erreicht!", player.messages.get(player.messages.size() - 1));
        assertEquals(-1e8, MinimapRenderer.targetX);
    }
}
