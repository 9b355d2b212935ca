/*
 * Tests the normal scratch card. Using a ticket opens RubellosScreen, and the prize the server
 * drew is read from RubbellosHolder.prize, where 0 is a loss. Scratching all nine fields and then
 * closing the screen gives one rubellos_normal_<prize> item for a win. Closing with the fields
 * left covered gives nothing. Because prizes are random, the tests draw tickets again and again,
 * within a set number of tries, until they have the outcomes they need.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** I1: scratch cards. */
class ScratchCardTest {
    /** A drag over the nine fields of the normal card, row by row, four pixels apart. */
    private static final String SCRATCH_ALL;

    static {
        StringBuilder path = new StringBuilder("/drag");
        // There are 18 rows, at y 67 to 203 in steps of 8. Each row runs right along y, drops 4 px
        // and runs back along y + 4, so the strokes lie 4 px apart across x 239 to 386.
        for (int y = 67; y <= 203; y += 8) path.append(" 239 " + y + " 386 " + y + " 386 " + (y + 4) + " 239 " + (y + 4));
        SCRATCH_ALL = path.toString();
    }

    @BeforeAll
    static void load() throws Exception {
        Start.load();
        // Reuses a client player that is already joined, and joins one only if there is none.
        if (Minecraft.func_71410_x().field_71439_g == null) Start.join("Scratcher", 0);
    }

    /** The screen opens only for the local player. */
    private static ServerPlayerEntity local() {
        return Start.server.func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
    }

    private static int count(ServerPlayerEntity p, String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod", name));
        return p.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    /** Uses a ticket; returns the prize the server drew for it. */
    private static int useTicket(ServerPlayerEntity p) {
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod:rubellos_normal"))));
        Start.command(p, "/use");
        // The ticket must be used up and the screen open before the prize is read.
        assertTrue(p.func_184586_b(Hand.MAIN_HAND).func_190926_b());
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof RubellosScreen);
        return RubbellosHolder.prize;
    }

    @Test
    void aScratchedWinningTicketGivesItsPrizeAndALosingOneNothing() {
        ServerPlayerEntity p = local(), other = Start.join("SpringScratcher", 2);
        int wins = 0, losses = 0;
        for (int i = 0; i < 100 && (wins < 6 || losses < 1); i++) {
            int prize = useTicket(p);
            // Each round another player also uses a spring card. The local player's count must
            // still change only by its own prize.
            Start.command(other, "/give SpringScratcher pizzamod:rubellos_spring");
            Start.command(other, "/use");
            int before = count(p, "rubellos_normal_" + prize);
            Start.command(p, SCRATCH_ALL);
            Start.command(p, "/close");
            assertNull(Minecraft.func_71410_x().field_71462_r);
            // A win adds one item of the prize; a loss, prize 0, must leave the count unchanged.
            assertEquals(before + (prize == 0 ? 0 : 1), count(p, "rubellos_normal_" + prize), "prize " + prize);
            if (prize == 0) losses++; else wins++;
        }
        assertTrue(wins >= 6 && losses >= 1);
    }

    @Test
    void aWinningTicketLeftCoveredPaysNothing() {
        ServerPlayerEntity p = local();
        int prize = 0;
        // Draws up to 40 tickets until one wins, closing each losing screen.
        for (int i = 0; i < 40 && prize == 0; i++) {
            prize = useTicket(p);
            if (prize == 0) Start.command(p, "/close");
        }
        int before = count(p, "rubellos_normal_" + prize);
        // A single-point drag and a stroke along y 37, above the first row at 67, leave the fields
        // covered.
        Start.command(p, "/drag 250 80");
        Start.command(p, "/drag 92 37 391 37");
        Start.command(p, "/close");
        assertEquals(before, count(p, "rubellos_normal_" + prize));
    }
}
