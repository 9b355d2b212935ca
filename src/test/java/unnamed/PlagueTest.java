/*
 * Tests the medical syringes, the plague and its spread, infection, the plague biome, broken legs
 * and addiction withdrawal. Each test joins its own named players and uses commands to give
 * effects, items and damage. It then advances time with ThirstTest's ticks or the host's single
 * tick before checking effects, health, inventory, or the output of the Seuche logger. Players
 * joined with the medical group act as medics; a player without it, as in the first test, cannot
 * use the cure syringe.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.ThirstTest.ticks;

import host.Start;
import java.io.StringWriter;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** H5 syringes, plague and fractures; H6 addiction. */
class PlagueTest {
    private static final String MEDIC = "group.company.medicaldepartment";

    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void theCureSyringeRemovesCancerAfterTheWaitAndOnlyAMedicCanUseIt() {
        ServerPlayerEntity doc = Start.join("Doc", 2, MEDIC), quack = Start.join("Quack", 2), sick = Start.join("Cancerous", 2);
        Start.command(sick, "/effect give Cancerous pizzamod:krebs 600");
        Start.command(quack, "/give Quack pizzamod:cure_syringe");
        Start.command(quack, "/useon Cancerous");
        // Quack lacks the medic group, so the syringe stays in hand.
        assertEquals(1, quack.func_184614_ca().func_190916_E());
        Start.command(doc, "/give Doc pizzamod:cure_syringe");
        Start.command(doc, "/useon Cancerous");
        assertTrue(sick.messages.contains("Spritze bekommen..."));
        assertTrue(doc.messages.contains("Krebs entfernen..."));
        // The syringe becomes an empty one in the first slot at once, but the cancer effect lasts
        // until exactly 300 ticks have passed.
        assertSame(ModItems.EMPTY_SYRINGE, doc.field_71071_by.field_70462_a.get(0).func_77973_b());
        ticks(299);
        assertTrue(sick.func_70644_a(ModEffects.KREBS));
        ticks(1);
        assertFalse(sick.func_70644_a(ModEffects.KREBS));
    }

    @Test
    void aStackOfSyringesInjectsOncePerClick() {
        ServerPlayerEntity doc = Start.join("StackDoc", 2, MEDIC);
        Start.join("StackPatient", 0);
        // With two syringes in hand, one /useon uses up exactly one.
        doc.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.CURE_SYRINGE, 2));
        Start.command(doc, "/useon StackPatient");
        assertEquals(1, doc.func_184614_ca().func_190916_E());
    }

    @Test
    void theBloodSyringeLocksTheLocalPlayerInPlace() {
        ServerPlayerEntity p = VehiclesTest.local(), nurse = Start.join("Nurse", 2, MEDIC);
        Start.command(nurse, "/give Nurse pizzamod:blood_syringe");
        Start.command(nurse, "/useon " + p.func_146103_bH().getName());
        ticks(200);
        assertTrue(MovementLock.isLocked());
        // After 200 ticks the local player is locked and has an effect of 2400 ticks, within one
        // tick. Another 2400 ticks release the lock.
        assertEquals(2400, p.func_70660_b(Effects.field_76440_q).func_76459_b(), 1);
        assertTrue(p.func_70644_a(Effects.field_76431_k));
        ticks(2400);
        assertFalse(MovementLock.isLocked());
    }

    @Test
    void thePlagueSpreadsToPlayersNearACarrierButNotToTheHealed() {
        ServerPlayerEntity carrier = Start.join("Carrier", 2), neighbour = Start.join("PlagueNeighbour", 0), healed = Start.join("Healed", 0), doc = Start.join("PlagueDoc", 2, MEDIC);
        // All four players stand on the same spot, so each is within the carrier's reach.
        for (String name : new String[] {"Carrier", "PlagueNeighbour", "Healed", "PlagueDoc"}) Start.command(carrier, "/tp " + name + " 300 0 300");
        Start.command(carrier, "/effect give Healed pizzamod:seuche 999");
        // Healed is treated 200 ticks before the carrier gets the plague. After 3000 ticks the
        // neighbour is infected but Healed is not.
        Start.command(doc, "/give PlagueDoc pizzamod:healing_syringe");
        Start.command(doc, "/useon Healed");
        ticks(200);
        assertFalse(healed.func_70644_a(ModEffects.SEUCHE));
        Start.command(carrier, "/effect give Carrier pizzamod:seuche 999");
        ticks(3000);
        assertTrue(neighbour.func_70644_a(ModEffects.SEUCHE));
        assertFalse(healed.func_70644_a(ModEffects.SEUCHE));

        // An appender writing to a StringWriter is attached to the Seuche logger at INFO, so the
        // infection message can be read as text.
        StringWriter log = new StringWriter();
        Logger seuche = (Logger) LogManager.getLogger("Seuche");
        WriterAppender appender = WriterAppender.createAppender(null, null, log, "log", false, true);
        appender.start();
        seuche.addAppender(appender);
        seuche.setLevel(Level.INFO);
        Start.join("Caught", 0);
        // The carrier and a fresh player meet at (900, 0, 900), away from the others, so the log
        // line can only name these two.
        Start.command(carrier, "/tp Carrier 900 0 900");
        Start.command(carrier, "/tp Caught 900 0 900");
        ticks(3000);
        assertTrue(log.toString().contains("Carrier hat Caught mit der Seuche"), log.toString());
    }

    @Test
    void theInfectionBringsBurstsOfSickness() {
        ServerPlayerEntity p = Start.join("Infected", 2);
        Start.command(p, "/effect give Infected pizzamod:infection 200");
        // Ticks until the first burst of sickness, for at most 2000 ticks. The burst must come
        // with level value 1 and a second effect.
        for (int i = 0; i < 2000 && !p.func_70644_a(Effects.field_76438_s); i++) Start.tick();
        assertEquals(1, p.func_70660_b(Effects.field_76438_s).func_76458_c());
        assertTrue(p.func_70644_a(Effects.field_76440_q));
    }

    @Test
    void thePlagueBiomeWithersThoseWithoutACardboardBox() {
        ServerPlayerEntity bare = Start.join("Bare", 2), boxed = Start.join("Boxed", 2);
        Start.command(bare, "/tp Bare 500 0 500");
        Start.command(bare, "/tp Boxed 501 0 500");
        Start.command(boxed, "/replaceitem entity Boxed armor.head pizzamod:papptute");
        // Both players stand inside the refilled biome box. Only the one without the papptute on
        // the head gets the effect, within one tick.
        Start.command(bare, "/fillbiome 495 -5 495 505 5 505 pizzamod:seuchenzone");
        Start.tick();
        assertTrue(bare.func_70644_a(Effects.field_82731_v));
        assertFalse(boxed.func_70644_a(Effects.field_82731_v));
    }

    @Test
    void aFallOfSevenBreaksALegAndJumpingOnItHurts() {
        ServerPlayerEntity p = Start.join("Faller", 2), q = Start.join("Stumbler", 2);
        // Fall damage 6 leaves the leg whole, and 7 breaks it.
        Start.command(p, "/damage Stumbler 6 minecraft:fall");
        Start.command(p, "/damage Faller 7 minecraft:fall");
        assertFalse(q.func_70644_a(ModEffects.GEBROCHENES_BEIN));
        assertTrue(p.func_70644_a(ModEffects.GEBROCHENES_BEIN));
        ticks(20);
        Start.command(p, "/jump");
        // From 20, the fall leaves 13, so the jump 20 ticks later costs 4 to reach 9.
        assertEquals(9, p.func_110143_aJ());
    }

    @Test
    void withdrawalGrowsWithTheRemainingAddiction() {
        ServerPlayerEntity mild = Start.join("Mild", 2), strong = Start.join("Strong", 2), severe = Start.join("Severe", 2);
        // Addiction lengths 6, 20 and 30 select the withdrawal. At 6, one effect has level value
        // 5. At 20, a second effect is added. At 30, a third.
        Start.command(mild, "/effect give Mild pizzamod:addiction 6");
        Start.command(strong, "/effect give Strong pizzamod:addiction 20");
        Start.command(severe, "/effect give Severe pizzamod:addiction 30");
        Start.tick();
        assertEquals(5, mild.func_70660_b(Effects.field_76431_k).func_76458_c());
        assertFalse(mild.func_70644_a(Effects.field_76440_q));
        assertTrue(strong.func_70644_a(Effects.field_76440_q));
        assertFalse(strong.func_70644_a(Effects.field_76436_u));
        assertTrue(severe.func_70644_a(Effects.field_76436_u));
    }
}
