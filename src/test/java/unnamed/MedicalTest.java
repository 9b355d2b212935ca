/*
 * Exercises the medical and police tools: the dead-effect check, player name lookup, alcohol, drug
 * and blood group tests, blood syringes and transfusions. Players are joined through the test
 * host, and items are put in hand or given by command. /useon applies the held item to a named
 * player. In the alcohol and drug tests, the target must answer with its own /useon before any
 * result appears. Results are read from chat, from the open client screen's private fields by
 * reflection, and from health, effects and inventory. ThirstTest's variables and ticks are reused
 * to set per-player values and to advance time.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import static unnamed.ThirstTest.ticks;
import static unnamed.ThirstTest.variables;

import host.Start;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** H3 drug and alcohol tests; H4 blood; H10 what the player mixin reads. */
class MedicalTest {
    private static final String MEDIC = "group.company.medicaldepartment";
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void aPlayerWithTheDeadEffectIsDeadAndPlayersAreNamedByTheirId() {
        ServerPlayerEntity p = Start.join("Corpse", 2);
        assertFalse(DeadEntityCheck.isDeadEntity(p));
        // The effect alone is enough for DeadEntityCheck to report the player dead.
        Start.command(p, "/effect give Corpse pizzamod:dead 10");
        assertTrue(DeadEntityCheck.isDeadEntity(p));
        assertEquals("Corpse", PlayerNameLookup.getName(p.func_110124_au()));
        // An id that no joined player has falls back to its own string form.
        UUID nobody = UUID.randomUUID();
        assertEquals(nobody.toString(), PlayerNameLookup.getName(nobody));
    }

    /**
     * Looks only at fields declared on the object's exact runtime class, so a field inherited from
     * a superclass is not found.
     */
    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static ItemStack stored(ServerPlayerEntity p, net.minecraft.item.Item item) {
        // Returns the first main-inventory stack holding the item. Throwing AssertionError turns a
        // missing item into a test failure instead of an empty stack.
        return p.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    void anAlcoholTestShowsTheOfficerTheReadingOnce() throws Exception {
        ServerPlayerEntity officer = VehiclesTest.local("group.company.polizei"), tipsy = Start.join("Tipsy", 2);
        variables(tipsy).alcoholLevel = 1.2F;
        officer.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.alcoholTester));
        // The officer starts the test and Tipsy answers twice. Even so, the prompt appears once,
        // the screen shows 1.2, and the tester's damage value ends at 1.
        Start.command(officer, "/useon Tipsy");
        Start.command(tipsy, "/useon " + officer.func_146103_bH().getName());
        Start.command(tipsy, "/useon " + officer.func_146103_bH().getName());
        assertEquals(1.2F, (float) field(Minecraft.func_71410_x().field_71462_r, "alcoholLevel"));
        assertEquals(1, Collections.frequency(tipsy.messages, "In Alkoholtest pusten..."));
        assertEquals(1, officer.func_184614_ca().func_77952_i());
        // Closes the reading screen so later tests start without it.
        Minecraft.func_71410_x().func_147108_a(null);
    }

    @Test
    void aDrugTestTellsTheTesterTheFiveSubstancesAndOnlyOfficersAndMedicsCanAsk() {
        ServerPlayerEntity medic = VehiclesTest.local(MEDIC), junkie = Start.join("Junkie", 2), nosy = Start.join("Nosy", 2);
        Start.command(junkie, "/effect give Junkie pizzamod:gras_effekt 60");
        Start.command(junkie, "/effect give Junkie pizzamod:kokai_neffekt 60");
        nosy.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.drugTest));
        // Nosy has no officer or medic group, so neither the request nor the answer gets the
        // junkie asked for a sample.
        Start.command(nosy, "/useon Junkie");
        Start.command(junkie, "/useon Nosy");
        assertFalse(junkie.messages.contains("Urinprobe abgeben..."));

        medic.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.drugTest));
        Start.command(medic, "/useon Junkie");
        Start.command(junkie, "/useon " + medic.func_146103_bH().getName());
        assertTrue(junkie.messages.contains("Urinprobe abgeben..."));
        // Only the two given effects read positive. The string also fixes the order of the five
        // substances in the report.
        assertEquals("Drogentest: Gras positiv, Lean negativ, MDMA negativ, Kokain positiv, Mushroom negativ",
                Minecraft.func_71410_x().field_71439_g.messages.get(Minecraft.func_71410_x().field_71439_g.messages.size() - 1));
    }

    @Test
    void theBloodGroupTestShowsTheMedicThePatientsGroupAndCostsThePatientTwoHealth() throws Exception {
        ServerPlayerEntity medic = VehiclesTest.local(MEDIC), patient = Start.join("Typed", 0);
        // Sets the medic's stat to 5 · 60 · 60 · 20 = 360,000, which is five hours at 20 ticks per
        // second.
        medic.func_147099_x().func_150873_a(medic, Stats.field_199092_j.func_199076_b(Stats.field_188097_g), 5 * 60 * 60 * 20);
        variables(patient).bloodGroup = 2;
        medic.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.bloodGroupTest, 3));
        Start.command(medic, "/useon Typed");
        // For blood group 2, the screen's weights are split evenly between indexes 2 and 3.
        assertArrayEquals(new float[] {0, 0, 0.5F, 0.5F}, (float[]) field(Minecraft.func_71410_x().field_71462_r, "groupWeights"));
        // Health falls from 20 to 18, so the test costs the patient two.
        assertEquals(18, patient.func_110143_aJ());
        // One /useon empties the whole stack of three tests.
        assertTrue(medic.func_184614_ca().func_190926_b());
        Minecraft.func_71410_x().func_147108_a(null);
    }

    @Test
    void aSyringeTakesOneSampleAPersonAndATransfusionHealsOnlyWithTheSameGroup() {
        ServerPlayerEntity medic = Start.join("Phlebo", 2, MEDIC), donor = Start.join("Giver", 0), match = Start.join("Transfused", 0), mismatch = Start.join("Rejecter", 0);
        variables(donor).bloodGroup = 1;
        variables(match).bloodGroup = 1;
        variables(mismatch).bloodGroup = 3;
        Start.command(medic, "/give Phlebo pizzamod:syringe");
        Start.command(medic, "/useon Giver");
        // Waits 600 ticks before reading the bloodGroup tag of the sample taken from the donor.
        ticks(600);
        assertEquals(1, stored(medic, ModItems.bloodSample).func_196082_o().func_74762_e("bloodGroup"));
        Start.command(medic, "/give Phlebo pizzamod:syringe");
        Start.command(medic, "/useon Giver");
        // A second syringe on the same donor is refused, and the syringe stays in hand.
        assertEquals(1, medic.func_184614_ca().func_190916_E());

        // Both patients start at health 10, so healing is visible.
        match.func_70606_j(10);
        mismatch.func_70606_j(10);
        Start.command(medic, "/give Phlebo pizzamod:blood_bag{bloodGroup:1}");
        Start.command(medic, "/useon Transfused");
        Start.command(medic, "/give Phlebo pizzamod:blood_bag{bloodGroup:1}");
        Start.command(medic, "/useon Rejecter");
        ticks(600);
        // The bag of the matching group heals 10 to 18. The mismatched bag leaves health at 10 and
        // adds two effects. In both cases the used bag turns into an empty blood bag.
        assertEquals(18, match.func_110143_aJ());
        assertEquals(10, mismatch.func_110143_aJ());
        assertTrue(mismatch.func_70644_a(Effects.field_76436_u) && mismatch.func_70644_a(Effects.field_76431_k));
        assertSame(ModItems.emptyBloodBag, stored(medic, ModItems.emptyBloodBag).func_77973_b());
    }
}
