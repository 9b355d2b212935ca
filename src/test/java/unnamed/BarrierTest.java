/*
 * Plays two barrier scenarios through host.Start, which joins players, runs commands and advances
 * ticks on a loaded game. The first checks direction and wear. A hit from in front at z plus 2
 * costs no health, a hit from behind at z minus 3 does, and a front hit on a nearly worn barrier
 * empties the hand. The second posts the model setup event twice on one PlayerModel and compares
 * the arm angles.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.ThirstTest.ticks;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;
import host.Start;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.stats.Stats;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** H7: the barrier. */
class BarrierTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void aRaisedBarrierBlocksHitsFromTheFrontWearsOutAndBreaks() {
        ServerPlayerEntity riot = Start.join("Riot", 2), rioter = Start.join("Rioter", 2);
        rioter.func_147099_x().func_150873_a(rioter, Stats.field_199092_j.func_199076_b(Stats.field_188097_g), 5 * 60 * 60 * 20);
        Start.command(riot, "/tp Riot 700 0 700");
        Start.command(riot, "/give Riot pizzamod:barrier{CustomModelData:1}");
        Start.tick();
        Start.command(riot, "/use hold");
        // The barrier was given with CustomModelData 1. After /use hold it reads 0 and the player
        // is using the barrier.
        assertEquals(0, riot.func_184614_ca().func_196082_o().func_74762_e("CustomModelData"));
        assertTrue(riot.func_184607_cu().func_77973_b() instanceof ItemBarrier);

        Start.command(rioter, "/tp Rioter 700 0 702");
        Start.command(rioter, "/attack Riot");
        assertEquals(20, riot.func_110143_aJ());
        assertEquals(1, riot.func_184614_ca().func_77952_i());

        ticks(20);
        Start.command(rioter, "/tp Rioter 700 0 697");
        Start.command(rioter, "/attack Riot");
        assertEquals(19, riot.func_110143_aJ());

        ticks(20);
        // The wear value read earlier as 1 is raised to 99. The next hit, from 701 0 703 in front,
        // then costs no health (it stays 19) and leaves the hand empty.
        riot.func_184614_ca().func_196085_b(99);
        Start.command(rioter, "/tp Rioter 701 0 703");
        Start.command(rioter, "/attack Riot");
        assertEquals(19, riot.func_110143_aJ());
        assertTrue(riot.func_184614_ca().func_190926_b());
    }

    @Test
    void theArmsAreRaisedOnlyWhileTheBarrierIsUp() {
        ServerPlayerEntity guard = Start.join("Guard", 2);
        PlayerModel<ServerPlayerEntity> model = new PlayerModel<>();
        MinecraftForge.EVENT_BUS.post(new PlayerModelEvent.SetupAngles(guard, model));
        // The same model instance is reused, so the second post must itself set both arm angles to
        // -1.6.
        assertEquals(0, model.field_178723_h.field_78795_f);
        Start.command(guard, "/give Guard pizzamod:barrier");
        Start.command(guard, "/use hold");
        MinecraftForge.EVENT_BUS.post(new PlayerModelEvent.SetupAngles(guard, model));
        assertEquals(-1.6F, model.field_178723_h.field_78795_f);
        assertEquals(-1.6F, model.field_178724_i.field_78795_f);
    }
}
