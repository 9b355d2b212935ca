/*
 * Drives the gang war through chat commands on a loaded host and reads back both the player
 * messages and the static war state. The field `local` holds the server-side copy of the client
 * player and is fetched once before all tests, so client-side effects such as the camera view and
 * the flag tint can be checked. Time is advanced with `ticks`, and the newest message is read with
 * `last`. The tests share the static GangWarState, FlagState and permission maps rather than
 * resetting them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.ThirstTest.ticks;
import static unnamed.ZonesTest.last;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import host.Start;
import java.lang.reflect.Field;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.server.permission.PermissionAPI;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Z3, Z4: the gang war, its flags and their renderer. */
class GangWarTest {
    /**
     * Server-side player whose UUID matches the client player, so group nodes added to it affect
     * what the client shows.
     */
    static ServerPlayerEntity local;

    @BeforeAll
    static void load() throws Exception {
        Start.load();
        Start.join("WarWatcher", 0);
        // Finds the player in the server's player list by the client player's UUID, which ties the
        // two sides together.
        local = Start.server.func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
    }

    @Test
    void aWarIsCreatedStartedPausedAndEndsByTimeWithItsResult() {
        ServerPlayerEntity op = Start.join("Warlord", 4, "group.company.red");
        ServerPlayerEntity rival = Start.join("Rival", 0, "group.company.blue");
        PermissionAPI.NODES.get(local.func_110124_au()).add("group.company.red");
        // Starts in third person so the check after the start can show that the war switches the
        // view to first person.
        Minecraft.func_71410_x().field_71474_y.func_243229_a(PointOfView.THIRD_PERSON_BACK);

        // The arguments are the length in seconds, then for each team its permission group,
        // display name, RGB colour and a trailing count. The max-flag assertion below shows that
        // the trailing count is added to the team's placed flags.
        Start.command(op, "/gangwar create 60 group.company.red Rot 255 0 0 0 group.company.blue Blau 0 0 255 2");
        assertEquals("Erfolgreich Gangwar für 60 Sekunden zwischen Rot und Blau erstellt", last(op));
        // A player at permission level 0 gets the generic parse error, and so does a create
        // command with too few arguments. Neither of them starts the war.
        Start.command(rival, "/gangwar start");
        assertEquals("Unknown or incomplete command", last(rival));
        Start.command(op, "/gangwar create 60 group.company.red Rot");
        assertEquals("Unknown or incomplete command", last(op));
        assertFalse(GangWar.getInstance().isRunning());

        Start.command(op, "/gangwar start");
        // Starting sends more than one message, so the announcement is the second newest.
        assertEquals("§f[§cGangWar§f] §f§lDer Krieg hat begonnen", rival.messages.get(rival.messages.size() - 2));
        assertTrue(GangWarState.isActive());
        assertEquals("Rot", GangWarState.teams[0].getDisplayName());
        // Sixty seconds at twenty ticks per second gives 1200 ticks.
        assertEquals(1200, GangWarState.remainingTicks);
        // Blue's trailing count was 2, so its maximum is 2 plus the number of flags registered
        // under team index 1.
        assertEquals(2 + FlagState.flagsByTeam.getOrDefault(1, java.util.List.of()).size(), GangWarState.teams[1].getMaxFlags());
        assertEquals(0, MinimapRenderer.colorIndex);
        assertEquals(PointOfView.FIRST_PERSON, Minecraft.func_71410_x().field_71474_y.func_243230_g());

        ticks(100);
        Start.command(op, "/gangwar pause");
        assertEquals("§f[§cGangWar§f] §7Der Krieg ist vorerst pausiert, gehe zurück in deine Basis und statte dich neu aus", last(rival));
        assertTrue(GangWarState.paused);
        // Paused ticks are not counted: after 100 running ticks and 100 paused ticks, the info
        // line still reads 100 of 1200.
        ticks(100);
        Start.command(op, "/gangwar info");
        assertTrue(op.messages.contains("   §fDauer (in Ticks): §7100/1200"));

        // A length of 6 seconds is 120 ticks. With 100 ticks already elapsed, the war ends on the
        // 20th tick after resuming, which the 19 and then 1 ticks below pin down.
        Start.command(op, "/gangwar modify length 6");
        assertEquals("message.pizzamod.gang_war.command_modify", last(op));
        // The boolean argument is parsed strictly, and the error text comes from the command
        // parser.
        Start.command(op, "/gangwar modify isPaused maybe");
        assertEquals("Invalid bool, expected true or false but found 'maybe'", last(op));
        Start.command(op, "/gangwar pause");
        assertEquals("§f[§cGangWar§f] §7Der Krieg geht weiter", last(rival));
        ticks(19);
        assertTrue(GangWar.getInstance().isRunning());
        ticks(1);
        assertFalse(GangWar.getInstance().isRunning());
        assertEquals("§f[§cGangWar§f] §f§lDer Krieg ist zuende - §6§lGewinner: Rot§7 (Rot: 2, Blau: 0)", rival.messages.get(rival.messages.size() - 2));
        assertFalse(GangWarState.isActive());

        // started again it counts and ends by time; a war created while one runs stops the old one
        Start.command(op, "/gangwar start");
        // The shortened length carries over to the next start, so 120 ticks end the war again.
        ticks(120);
        assertFalse(GangWar.getInstance().isRunning());
        Start.command(op, "/gangwar start");
        // Creates a war while the restarted one is running. After 120 more ticks, the rival's
        // second newest message is still the start announcement.
        Start.command(op, "/gangwar create 60 group.company.red Rot 255 0 0 0 group.company.blue Blau 0 0 255 2");
        ticks(120);
        assertEquals("§f[§cGangWar§f] §f§lDer Krieg hat begonnen", rival.messages.get(rival.messages.size() - 2));
    }

    @Test
    void aPreviewShowsTheWarForTenSeconds() {
        // Level 4 lets the local player run the commands; the level is set back to 0 at the end.
        Start.server.ops.put(local.func_110124_au(), 4);
        Start.command(local, "/gangwar create 30 group.company.pink Pink 255 0 255 0 group.company.gray Grau 90 90 90 0");
        Start.command(local, "/gangwar preview");
        assertEquals("Pink", GangWarState.teams[0].getDisplayName());
        // Thirty seconds gives 600 ticks.
        assertEquals(600, GangWarState.remainingTicks);
        // The preview stays active for exactly 200 ticks, which is ten seconds: it is still active
        // after 199 ticks and inactive after 200.
        ticks(199);
        assertTrue(GangWarState.isActive());
        ticks(1);
        assertFalse(GangWarState.isActive());
        Start.server.ops.put(local.func_110124_au(), 0);
    }

    @Test
    void flagsAreTakenStolenAndLostAndTheFlagIsTintedByItsTeam() throws Exception {
        ServerPlayerEntity op = Start.join("FlagMaster", 4);
        ServerPlayerEntity thief = Start.join("FlagThief", 0, "group.company.green");
        ServerPlayerEntity guard = Start.join("FlagGuard", 0, "group.company.yellow");
        // Green owns the team 1 flag at 500, and yellow owns the two team 2 flags at 510 and 512.
        // The block placed and then removed at 502 is not counted, so with trailing counts of 0
        // green ends up with 1 flag and yellow with 2.
        Start.command(op, "/setblock 500 64 500 pizzamod:flag_team_1");
        Start.command(op, "/setblock 510 64 500 pizzamod:flag_team_2");
        Start.command(op, "/setblock 512 64 500 pizzamod:flag_team_2");
        // a flag whose block is gone no longer counts
        Start.command(op, "/setblock 502 64 500 pizzamod:flag_team_1");
        Start.command(op, "/setblock 502 64 500 minecraft:air");
        Start.command(op, "/gangwar create 600 group.company.green Gruen 0 255 0 0 group.company.yellow Gelb 255 255 0 0");
        // Using a flag before the war starts takes nothing.
        Start.command(op, "/useon 510 64 500");
        assertEquals(0, GangWar.getInstance().getTeam(1).getTakenFlags());
        Start.command(op, "/gangwar start");
        GangWar.Team green = GangWar.getInstance().getTeam(0), yellow = GangWar.getInstance().getTeam(1);
        assertEquals(2, yellow.getMaxFlags());
        assertEquals(1, green.getMaxFlags());

        // Neither a player outside both groups nor yellow's own guard can take yellow's flag.
        Start.command(op, "/useon 510 64 500");
        Start.command(guard, "/useon 510 64 500");
        assertEquals(0, yellow.getTakenFlags());
        Start.command(thief, "/useon 510 64 500");
        // A carrier cannot take a second flag. The thief is recorded by entity with team index 1,
        // and by UUID in carrierIndex.
        Start.command(thief, "/useon 512 64 500");
        assertEquals(1, yellow.getTakenFlags());
        assertEquals(1, FlagState.getCarriers().get(thief));
        assertEquals(1, FlagState.carrierIndex.get(thief.func_110124_au()));

        // The guard picks up green's flag at 500. The thief then brings yellow's flag home to 500,
        // which turns the taken flag into a stolen one and clears the thief's entry in the index.
        Start.command(guard, "/useon 500 64 500");
        Start.command(thief, "/useon 500 64 500");
        assertEquals(0, yellow.getTakenFlags());
        assertEquals(1, yellow.getStolenFlags());
        assertNull(FlagState.carrierIndex.get(thief.func_110124_au()));
        assertTrue(GangWar.getInstance().isActive());

        // the guard dies with the green flag: it is lost and, a flag having been stolen, the war pauses
        Start.command(op, "/kill FlagGuard");
        // One server tick processes the death.
        Start.tick();
        assertEquals(0, green.getTakenFlags());
        // Green's carried flag is gone for good, which lowers green's maximum from 1 to 0.
        assertEquals(0, green.getMaxFlags());
        assertEquals("§f[§cGangWar§f] §7Der Krieg ist vorerst pausiert, gehe zurück in deine Basis und statte dich neu aus", last(thief));
        assertTrue(FlagState.carrierIndex.isEmpty());

        Start.command(op, "/gangwar pause");
        // The flag at 510 was already stolen and cannot be taken again.
        Start.command(thief, "/useon 510 64 500");
        assertEquals(0, yellow.getTakenFlags());
        Start.command(thief, "/useon 512 64 500");
        // Bringing the flag from 512 home makes yellow's stolen count equal its maximum of 2,
        // which ends the war; the result is the third newest message.
        Start.command(thief, "/useon 500 64 500");
        assertFalse(GangWar.getInstance().isRunning());
        assertEquals("§f[§cGangWar§f] §f§lDer Krieg ist zuende - §6§lGewinner: Gruen§7 (Gruen: 2, Gelb: 0)", thief.messages.get(thief.messages.size() - 3));

        FlagRenderer renderer = (FlagRenderer) TileEntityRendererDispatcher.field_147556_a.renderers.get(ModTileEntities.FLAG);
        float[] tint = new float[3];
        // The renderer's private model is swapped through reflection for one that only records the
        // colour it is given.
        Field model = FlagRenderer.class.getDeclaredField("model");
        model.setAccessible(true);
        model.set(renderer, new FlagModel() {
            @Override
            public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {
                tint[0] = r;
                tint[1] = g;
                tint[2] = b;
            }
        });
        FlagBlock.FlagTileEntity flag = (FlagBlock.FlagTileEntity) Start.server.func_241755_D_().func_175625_s(new BlockPos(510, 64, 500));
        // Sets the client-side war state directly, so the render depends only on these values.
        GangWarState.teams = new GangWar.Team[]{green, yellow};
        GangWarState.remainingTicks = 100;
        renderer.func_225616_a_(flag, 1, new MatrixStack(), new IRenderTypeBuffer() {}, 0, 0);
        // While time remains, the team 2 flag takes yellow's colour: 255 255 0 scaled to 1 1 0.
        assertArrayEquals(new float[]{1, 1, 0}, tint);
        GangWarState.remainingTicks = 0;
        renderer.func_225616_a_(flag, 1, new MatrixStack(), new IRenderTypeBuffer() {}, 0, 0);
        // With no time left, the flag is drawn untinted, in white.
        assertArrayEquals(new float[]{1, 1, 1}, tint);
    }
}
