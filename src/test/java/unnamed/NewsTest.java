/*
 * Checks the /news command and the NewsTicker that shows its messages. The setup reads
 * NewsTicker's private static message list by reflection, so the tests can watch messages arrive
 * and expire. Time is advanced by posting client ticks straight to the event bus, so only
 * client-side tick handlers run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import java.lang.reflect.Field;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Z5: /news and the ticker. */
class NewsTest {
    static List<?> ticker;

    @BeforeAll
    static void load() throws Exception {
        Start.load();
        Start.join("NewsReader", 0);
        Field messages = NewsTicker.class.getDeclaredField("messages");
        messages.setAccessible(true);
        ticker = (List<?>) messages.get(null);
    }

    /** The ticks of a client joined to another machine's server: no server ticks there. */
    static void ticks(int n) {
        // Posts only end-phase client ticks; the server is never ticked by this helper.
        for (int i = 0; i < n; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    @Test
    void eachNewsMessageLeavesAfter1200TicksAndTheBannerHidesWhenItsScrollTimeRunsOut() {
        ServerPlayerEntity reporter = Start.join("Reporter", 0, "group.company.pizzaland_news");
        Start.command(reporter, "/news &aPizza ist da");
        assertEquals("message.pizzamod.news_command", reporter.messages.get(reporter.messages.size() - 1));
        assertTrue(ticker.contains("§aPizza ist da"));
        assertTrue(NewsTicker.active);
        // The messages arrive at tick 0, 500 and 1000. The first is still listed after 1199 ticks
        // and gone at 1200.
        ticks(500);
        Start.command(reporter, "/news Zweite Meldung");
        ticks(500);
        Start.command(reporter, "/news Dritte Meldung");
        ticks(199);
        assertTrue(ticker.contains("§aPizza ist da"));
        ticks(1);
        assertFalse(ticker.contains("§aPizza ist da"));
        assertTrue(ticker.contains("Zweite Meldung"));
        assertTrue(NewsTicker.active);
        // the last message reset the scroll time to 600 and scrolled once
        ticks(398);
        assertTrue(NewsTicker.active);
        ticks(1);
        assertTrue(ticker.isEmpty());
        assertFalse(NewsTicker.active);
    }

    @Test
    void onlyHoldersOfTheNewsNodeSendNews() {
        // Joined without the news group, the player cannot use /news at all: the command is
        // reported as unknown.
        ServerPlayerEntity reader = Start.join("Gossip", 4);
        Start.command(reader, "/news Geruecht");
        assertEquals("Unknown or incomplete command", reader.messages.get(reader.messages.size() - 1));
        assertFalse(ticker.contains("Geruecht"));
    }
}
