/*
 * Covers the throwing axe's release timing, the particle item's wear and effects, and the barrier
 * item's block highlighting. Results are read from entity health, stack damage, potion effects, or
 * particle lines printed to standard output.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** I2 to I4: throwing axe, coloured particle item, particle scan block item. */
class ItemsTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    /**
     * Collects everything printed while the runnable runs. Standard output is restored in finally,
     * so it is put back even when an assertion fails inside.
     */
    static String printed(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the buffer at once.
        System.setOut(new PrintStream(buffer, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    /** A dog 2 blocks in front of the thrower (who looks south) at x, hit by an axe released after that many ticks. */
    private static float healthAfterThrow(String name, int x, String use) {
        ServerPlayerEntity p = Start.join(name, 2);
        Start.command(p, "/tp " + name + " " + x + " 0 200");
        Start.command(p, "/summon pizzamod:custom_dog " + x + " 1 202");
        Start.command(p, "/give " + name + " pizzamod:throwing_axe");
        Start.command(p, use);
        // The axe has left the hand after the use command.
        assertTrue(p.func_184586_b(Hand.MAIN_HAND).func_190926_b());
        // Forty ticks let the axe fly and land; the next check requires that no axe entity is left
        // in the area.
        for (int i = 0; i < 40; i++) Start.tick();
        assertTrue(p.field_70170_p.func_217357_a(AxeEntity.class, new AxisAlignedBB(x - 5, -50, 195, x + 5, 5, 210)).isEmpty());
        // Reads the health of the dog inside its one-block cell, which shows the damage it took.
        return p.field_70170_p.func_217357_a(CustomDogEntity.class, new AxisAlignedBB(x, 1, 202, x + 1, 2, 203)).get(0).func_110143_aJ();
    }

    @Test
    void anAxeReleasedAtItsPeakHitsHarderThanOneHeldToTheEnd() {
        // Released after 30 ticks, the axe leaves the dog at about 4.0 health; held to the end, it
        // leaves about 7.9, so the earlier release deals more damage.
        assertEquals(4.0F, healthAfterThrow("Thrower", 200, "/use 30"), 0.2F);
        assertEquals(7.9F, healthAfterThrow("LateThrower", 210, "/use"), 0.3F);
    }

    @Test
    void theParticleItemWearsSpawnsItsColourAndGivesEffectsByItsWear() {
        ServerPlayerEntity p = Start.join("Sparkler", 2);
        Start.command(p, "/give Sparkler pizzamod:green_particles");
        ItemStack stack = p.func_184586_b(Hand.MAIN_HAND);
        // The stack has damage 122 before use; one use adds one point of wear, giving 123.
        stack.func_196085_b(122);
        String out = printed(() -> Start.command(p, "/use"));
        assertTrue(out.contains("[particle] 40 field_218417_ae at "), out);
        // The dust line's colour is green, in the range 0.95 to 1.00, with alpha 1.
        assertTrue(out.matches("(?s).*\\[particle] 40 dust 0\\.00 (0\\.9[5-9]|1\\.00) 0\\.00 1\\.00 at .*"), out);
        assertEquals(123, stack.func_77952_i());
        assertTrue(p.func_70644_a(Effects.field_76428_l));
        // At wear 123 only the first effect is present; raising the wear to 137 adds the second.
        assertFalse(p.func_70644_a(Effects.field_76424_c));

        stack.func_196085_b(137);
        Start.command(p, "/use");
        assertTrue(p.func_70644_a(Effects.field_76424_c));

        // A wear of 999 uses the stack up, leaving the hand empty.
        stack.func_196085_b(999);
        Start.command(p, "/use");
        assertTrue(p.func_184586_b(Hand.MAIN_HAND).func_190926_b());
    }

    @Test
    void holdingTheBarrierItemMarksTheBarriersWithin20Blocks() {
        if (Minecraft.func_71410_x().field_71439_g == null) Start.join("Scanner", 0);
        // Server copy of the client player, so both copies can be moved to the same spot below.
        ServerPlayerEntity p = Start.server.func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
        p.func_184210_p();
        p.func_70107_b(300.5, 0, 300.5);
        Minecraft.func_71410_x().field_71439_g.func_70107_b(300.5, 0, 300.5);
        // Measured from 300.5, 300.5, the block at 303, 290 is 10.5 away on z, inside 20 blocks.
        // The block at 300, 321 is 20.5 away, outside that range.
        p.field_70170_p.func_175656_a(new BlockPos(303, 1, 290), CustomBlocks.scannedBlock.func_176223_P());
        p.field_70170_p.func_175656_a(new BlockPos(300, 0, 321), CustomBlocks.scannedBlock.func_176223_P());
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.THROWING_AXE));
        // Holding a different item prints no barrier particle.
        assertFalse(printed(() -> { for (int i = 0; i < 20; i++) Start.tick(); }).contains("field_197610_c"));

        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod:transparent_barrier"))));
        String out = printed(() -> { for (int i = 0; i < 20; i++) Start.tick(); });
        // Particles sit at the block centre, which is each coordinate plus 0.5.
        assertTrue(out.contains("[particle] field_197610_c at 303.50 1.50 290.50"), out);
        assertFalse(out.contains("321.50"), out);

        p.func_70107_b(-300.5, 0, -300.5);
        p.field_70170_p.func_175656_a(new BlockPos(-303, 1, -290), CustomBlocks.scannedBlock.func_176223_P());
        out = printed(() -> { for (int i = 0; i < 20; i++) Start.tick(); });
        // On the negative side the centre is still the coordinate plus 0.5, so -303 gives -302.50
        // and -290 gives -289.50.
        assertTrue(out.contains("[particle] field_197610_c at -302.50 1.50 -289.50"), out);
    }
}
