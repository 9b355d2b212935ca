/*
 * Checks the protection given to players with little play time. A new player is told the time left
 * on joining and cannot damage other players, and the refused attack adds a second message. A
 * player whose custom statistic is at the limit can deal damage, and the time left is shown in
 * hours and minutes. Messages are read by index from each player's recorded list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import java.io.ByteArrayInputStream;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** S4: troll protection. */
class TrollProtectionTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void aNewPlayerIsToldAndCannotHurtOtherPlayers() {
        ServerPlayerEntity newbie = Start.join("Newbie", 0);
        assertTrue(newbie.messages.get(0).contains("Du hast noch §b5h 00min §3Trollschutz"));
        ServerPlayerEntity victim = Start.join("Victim", 0);
        // The attack is refused and the victim keeps its full 20 health.
        assertFalse(victim.func_70097_a(DamageSource.func_76365_a(newbie), 5));
        assertEquals(20, victim.func_110143_aJ());
        assertTrue(newbie.messages.get(1).contains("Du kanst erst in §b5h 00min §3anderen Spielern Schaden machen"));
    }

    @Test
    void aPlayerPastTheLimitHurtsOthers() {
        ServerPlayerEntity veteran = Start.join("Veteran", 0);
        // Sets a custom statistic to 5 × 60 × 60 × 20 = 360000, which is five hours of ticks at 20
        // per second and matches the 5h shown to a new player. A 5-point hit then takes the victim
        // from 20 to 15.
        veteran.func_147099_x().func_150873_a(veteran, Stats.field_199092_j.func_199076_b(Stats.field_188097_g), 5 * 60 * 60 * 20);
        ServerPlayerEntity victim = Start.join("Target", 0);
        assertTrue(victim.func_70097_a(DamageSource.func_76365_a(veteran), 5));
        assertEquals(15, victim.func_110143_aJ());
    }

    @Test
    void theRemainingTimeIsShownInHoursAndMinutes() throws Exception {
        // An empty standard input keeps main from waiting for input. With --played 185, 300 minus
        // 185 leaves 115 minutes, shown as 1h 55min.
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Start.main(new String[] {"--name", "Halfway", "--played", "185"});
        assertTrue(Start.server.func_184103_al().func_152612_a("Halfway").messages.get(0).contains("Du hast noch §b1h 55min §3Trollschutz"));
    }
}
