/*
 * Checks the guard that disconnects clients, and the per-player cooldown that is kept while a
 * stack with an AmmoCount tag is held. Each is checked against the live server player list or the
 * guard's static map.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Z6: the ghost-client guard. */
class GhostClientGuardTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
        Start.join("FairPlayer", 0);
    }

    @Test
    void aGhostClientIsDisconnectedUnlessTheClientCheckIsActive() {
        ServerPlayerEntity ghost = Start.join("Ghost", 0);
        ClientCheck.active = true;
        // With ClientCheck.active set and the flag false, the player stays listed; with active
        // cleared and the flag true, the player is removed.
        GhostClientGuard.kickGhostClient(ghost, false);
        assertTrue(Start.server.func_184103_al().func_181057_v().contains(ghost));
        ClientCheck.active = false;
        GhostClientGuard.kickGhostClient(ghost, true);
        assertFalse(Start.server.func_184103_al().func_181057_v().contains(ghost));
    }

    @Test
    void holdingAGunKeepsTheCounterAtAMinute() {
        ServerPlayerEntity gunner = Start.join("Gunner", 0);
        ItemStack gun = new ItemStack(DrinkItems.ayran);
        gun.func_196082_o().func_74768_a("AmmoCount", 6);
        gunner.func_184611_a(Hand.MAIN_HAND, gun);
        // Two ticks set the counter to 1200, which is a minute at twenty ticks per second.
        Start.tick();
        Start.tick();
        assertEquals(1200, GhostClientGuard.cooldowns.get(gunner));
        gunner.func_184611_a(Hand.MAIN_HAND, new ItemStack(DrinkItems.ayran));
        // Without the tag, ten ticks count the counter down by one each, from 1200 to 1190.
        for (int i = 0; i < 10; i++) Start.tick();
        assertEquals(1190, GhostClientGuard.cooldowns.get(gunner));
        // the held stack gets no tag, so it still stacks with a fresh one
        assertNull(gunner.func_184614_ca().func_77978_p());
    }
}
