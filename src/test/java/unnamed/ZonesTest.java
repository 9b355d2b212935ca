/*
 * Exercises the zone command end to end on the test host from Start. Players join with a
 * permission level and commands run as typed. The checks read the last chat line a player got and
 * the static list Safezone.zones. zoneAt finds a zone only by its exact centre, so each test
 * builds at its own coordinates, from 1000 up to 6000, to stay clear of zones that other tests
 * leave in the shared list. Time moves through the ticks helper taken from ThirstTest.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.ThirstTest.ticks;
import static unnamed.ThirstTest.variables;

import host.Start;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.stats.Stats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Z1, Z2: /zone, the zones the clients get and the rules in them. */
class ZonesTest {
    @BeforeAll
    static void load() throws Exception {
        // Runs once before any test in the class, so all tests work on what it set up, including
        // the static zone list.
        Start.load();
    }

    static Safezone zoneAt(BlockPos pos) {
        // Matches on the exact centre block, so a position that is merely inside a zone gives
        // null; where several zones share a centre, the first in list order wins.
        return Safezone.zones.stream().filter(z -> z.pos.equals(pos)).findFirst().orElse(null);
    }

    static String last(ServerPlayerEntity p) {
        // Reads the newest message p received; a player with no messages makes this throw instead
        // of returning null.
        return p.messages.get(p.messages.size() - 1);
    }

    @Test
    void anOperatorAddsFlagsResizesAndRemovesAZone() {
        ServerPlayerEntity op = Start.join("Zoner", 4);
        // The operator stands 3 blocks from the centre, because flags and size name no position
        // and act on a zone where the operator is, as the second test also shows.
        Start.command(op, "/tp Zoner 1000 64 1003");
        Start.command(op, "/zone add EVENT 1000 64 1000 10 Kein Kampf hier");
        // The answer echoes the type in lower case and the typed size 10, while the range stored
        // below is 20.
        assertEquals("§aErfolgreich Sperrzone erstellt: §7event §b|§7 BlockPos{x=1000, y=64, z=1000}§b| §710 §b| §7Kein Kampf hier", last(op));
        Safezone zone = zoneAt(new BlockPos(1000, 64, 1000));
        assertEquals(20, zone.range);
        assertEquals("Kein Kampf hier", zone.reason);

        Start.command(op, "/zone flags NoPvp.NoHunger");
        assertEquals("Erfolgreich Sperrzonen Flags gesetzt", last(op));
        assertTrue(zone.hasFlag("NoPvp") && zone.hasFlag("NoHunger") && !zone.hasFlag("NoDamage"));

        // the resized zone is sent again and the client's copy replaces the old one
        Start.command(op, "/zone size EVENT 30");
        Safezone resized = zoneAt(new BlockPos(1000, 64, 1000));
        // Size 30 becomes range 60, the same doubling as 10 to 20 at creation.
        assertEquals(60, resized.range);
        assertEquals(zone.getId(), resized.getId());
        // Exactly one entry with this id remains, so the resent zone replaced its old copy instead
        // of being added beside it.
        assertEquals(1, Safezone.zones.stream().filter(z -> z.getId().equals(zone.getId())).count());
        // keeping its flags, as does the copy the join data brings at login
        assertTrue(resized.hasFlag("NoPvp"));
        // The local player is kicked and joins again, so it gets the zones with its login data;
        // after one tick, the zone at the same centre must still carry NoPvp.
        String local = VehiclesTest.local().func_146103_bH().getName();
        Start.command(op, "/kick " + local);
        Start.join(local, 4);
        Start.tick();
        assertTrue(zoneAt(new BlockPos(1000, 64, 1000)).hasFlag("NoPvp"));

        Start.command(op, "/zone add POLICE 1005 64 1000 3 Polizei");
        Start.command(op, "/zone remove EVENT");
        // Removal by type reports how many zones it deleted, and the POLICE zone 5 blocks away
        // must survive it.
        assertEquals("§71 Sperrzonen vom Typ §bevent §7gelöscht", last(op));
        assertNull(zoneAt(new BlockPos(1000, 64, 1000)));
        assertNotNull(zoneAt(new BlockPos(1005, 64, 1000)));
    }

    @Test
    void wrongInputIsAnsweredAndChangesNothing() {
        ServerPlayerEntity op = Start.join("ZoneAdmin", 4);
        ServerPlayerEntity builder = Start.join("ZoneBuilder", 2);
        int before = Safezone.zones.size();
        Start.command(builder, "/zone add EVENT 2000 64 2000 5 Party");
        // A level-2 player is told the command is unknown rather than forbidden, since the
        // dispatcher checks the requirement only after the name is typed and then has no child
        // left to take.
        assertEquals("Unknown or incomplete command", last(builder));
        Start.command(op, "/zone add WATER 2000 64 2000 5 Party");
        assertEquals("Invalid enum value WATER, expected one of [POLICE, EVENT, RADIO_PANIC_BUTTON, SEUCHE]", last(op));
        Start.command(op, "/zone add EVENT 2000 64 2000 5");
        assertEquals("Unknown or incomplete command", last(op));
        // None of the three rejected lines added a zone.
        assertEquals(before, Safezone.zones.size());

        Start.command(op, "/tp ZoneAdmin 2000 64 2000");
        Start.command(op, "/zone size EVENT 8");
        // No zone stands at 2000 64 2000 yet, so size finds nothing.
        assertEquals("Keine Safezone gefunden", last(op));
        Start.command(op, "/zone add POLICE 2000 64 2000 5 Wache");
        Start.command(op, "/zone flags NoPvp");
        // A POLICE zone at the operator's spot does not count for flags; flags work only after the
        // EVENT zone below is added there.
        assertEquals("Keine Safezone gefunden", last(op));

        Start.command(op, "/zone add EVENT 2000 64 2000 5 Party");
        Start.command(op, "/zone flags NoDamage");
        Start.command(op, "/zone flags NoDamage.NoFly");
        // One unknown name rejects the whole list, the answer names the four allowed flags, and
        // the NoDamage set just before stays in place.
        assertTrue(last(op).endsWith("Tried to set a safezone flag that doesn't exist:NoFly, Allowed: [NoHunger, NoDamage, NoEffects, NoPvp]"));
        List<Safezone> event = Safezone.zones.stream().filter(z -> z.type == ZoneType.EVENT && z.pos.equals(new BlockPos(2000, 64, 2000))).toList();
        assertTrue(event.get(0).hasFlag("NoDamage"));
    }

    @Test
    void aPanicZoneLeavesTheClientAfter3600Ticks() {
        ServerPlayerEntity op = Start.join("Panicker", 4);
        Start.command(op, "/zone add RADIO_PANIC_BUTTON 3000 64 3000 20 Hilfe");
        // The zone is still there after 3599 ticks and gone after the 3600th, so it lasts exactly
        // 3600.
        ticks(3599);
        assertNotNull(zoneAt(new BlockPos(3000, 64, 3000)));
        ticks(1);
        assertNull(zoneAt(new BlockPos(3000, 64, 3000)));
    }

    @Test
    void noPvpStopsAttacksFromTheZoneAndHitsAndKnockbackInIt() {
        ServerPlayerEntity op = Start.join("Referee", 4), brawler = Start.join("Brawler", 0), bystander = Start.join("Bystander", 0);
        brawler.func_147099_x().func_150873_a(brawler, Stats.field_199092_j.func_199076_b(Stats.field_188097_g), 5 * 60 * 60 * 20);
        Start.command(op, "/tp Referee 4000 64 4000");
        Start.command(op, "/zone add EVENT 4000 64 4000 10 Frieden");
        Start.command(op, "/zone flags NoPvp");
        Start.command(op, "/tp Brawler 4002 64 4000");
        Start.command(op, "/tp Bystander 4020 64 4000");
        // The brawler stands 2 blocks from the centre of the range-20 NoPvp zone, and the
        // bystander 20 blocks off it, so the refused attack starts inside the zone.
        Start.command(brawler, "/attack Bystander");
        assertEquals("Attacked Bystander: no damage", last(brawler));
        // With this field set, the same attack lands: health drops from 20 to 19 and knockback
        // gives the bystander a velocity.
        brawler.field_71075_bZ.field_75098_d = true;
        Start.command(brawler, "/attack Bystander");
        brawler.field_71075_bZ.field_75098_d = false;
        assertEquals(19, bystander.func_110143_aJ());
        assertNotEquals(Vector3d.field_186680_a, bystander.func_213322_ci());

        Start.command(op, "/tp Brawler 4030 64 4000");
        Start.command(op, "/tp Bystander 4000 64 4000");
        bystander.func_213317_d(Vector3d.field_186680_a);
        // Twenty ticks pass after the earlier hit, so an unchanged 19 below comes from the zone
        // and not from the short immunity that follows a hit.
        ticks(20);
        Start.command(brawler, "/attack Bystander");
        assertEquals(19, bystander.func_110143_aJ());
        // The velocity was set to zero before the attack, so it staying zero means no knockback
        // reached the bystander in the zone.
        assertEquals(Vector3d.field_186680_a, bystander.func_213322_ci());
    }

    @Test
    void noDamageNoHungerAndNoEffectsKeepPlayersInTheZoneWell() {
        ServerPlayerEntity op = Start.join("Warden", 4), camper = Start.join("Camper", 0), outsider = Start.join("Outsider", 0);
        Start.command(op, "/tp Warden 5000 64 5000");
        Start.command(op, "/zone add EVENT 5000 64 5000 10 Camp");
        Start.command(op, "/zone flags NoDamage.NoHunger.NoEffects");
        Start.command(op, "/tp Camper 5003 64 5000");
        Start.command(op, "/damage Camper 5 minecraft:fall");
        // A fall hit of 5 leaves the camper at full health, 20, inside the NoDamage zone.
        assertEquals(20, camper.func_110143_aJ());

        Start.command(op, "/data merge entity Camper {foodLevel:6}");
        Start.command(op, "/data merge entity Outsider {foodLevel:6}");
        variables(camper).drink = 3;
        Start.command(op, "/effect give Camper minecraft:speed 60");
        Start.command(op, "/effect give Camper pizzamod:immunity 60");
        Start.command(op, "/effect give Camper pizzamod:seuche 60");
        ticks(1);
        // One tick is enough for NoHunger to fill the camper's food to 20, while the outsider,
        // never moved into the zone, stays at 6.
        assertEquals(20, camper.func_71024_bL().func_75116_a());
        assertEquals(6, outsider.func_71024_bL().func_75116_a());
        // NoEffects removed speed but kept the mod's immunity and plague effects.
        assertEquals(Set.of(ModEffects.SEUCHE, ModEffects.IMMUNITY), camper.func_70651_bq().stream().map(EffectInstance::func_188419_a).collect(Collectors.toSet()));
        ticks(100);
        // After 100 more ticks, drink has gone from 3 to 20.
        assertEquals(20, variables(camper).drink);
    }

    @Test
    void aPlagueZoneInfectsThePlayersInIt() {
        ServerPlayerEntity op = Start.join("Epidemiologist", 4), patient = Start.join("PlagueVictim", 0);
        Start.command(op, "/zone add SEUCHE 6000 64 6000 10 Seuche");
        Start.command(op, "/tp PlagueVictim 6004 64 6000");
        // Ticks one at a time until the patient is infected, giving up after 5000.
        for (int i = 0; i < 5000 && !patient.func_70644_a(ModEffects.SEUCHE); i++) ticks(1);
        assertTrue(patient.func_70644_a(ModEffects.SEUCHE));
        // The operator, never moved near 6000 64 6000, stays uninfected.
        assertFalse(op.func_70644_a(ModEffects.SEUCHE));
    }
}
