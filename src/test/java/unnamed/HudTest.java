/*
 * Renders the local player's HUD into a screenshot string that lists the drawn textures and text
 * in order. It then checks the map, the news ticker, the zone display and a helmet overlay.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import net.minecraft.entity.player.ServerPlayerEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** R2: the HUD drawn each frame. */
class HudTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    /**
     * Returns the text drawn between the news overlay texture and its top texture, which is the
     * ticker's current content. It throws if either marker is missing.
     */
    static String news(String screenshot) {
        String from = "news_overlay.png, ";
        return screenshot.substring(screenshot.indexOf(from) + from.length(), screenshot.indexOf(", pizzamod:textures/screens/news_overlay_top.png"));
    }

    @Test
    void eachFrameDrawsTheBoxViewTheMinimapTheScrollingNewsAndTheSafezoneWeStandIn() {
        ServerPlayerEntity p = VehiclesTest.local();
        String name = p.func_146103_bH().getName();
        // Places the player three blocks from the centre of the zone added next, well within that
        // zone's size of 10.
        Start.command(p, "/tp " + name + " 7000 64 7003");
        Start.command(p, "/zone add POLICE 7000 64 7000 10 Razzia");
        Start.command(Start.join("HudReporter", 0, "group.company.pizzaland_news"), "/news Eilmeldung aus Pizzaland");
        String first = RadioTest.screenshot(p);
        assertTrue(first.contains("map.png, ") && first.contains("safezone.png, pizzamod:textures/screens/safezone_center.png, pizzamod:textures/screens/map_rand_round.png"), first);
        assertTrue(first.endsWith("safezone_display.png, pizzamod:textures/screens/safezone_center.png, \"§9Polizei\", \"§7  Razzia\""), first);
        VehiclesTest.ticks(60);
        String later = RadioTest.screenshot(p);
        // Sixty ticks later the ticker text has changed, and the headline now leads it.
        assertNotEquals(news(first), news(later));
        assertTrue(news(later).startsWith("\"§fEilmeldung"), later);
        assertFalse(later.contains("papptute"));

        Start.command(p, "/replaceitem entity " + name + " armor.head pizzamod:papptute");
        // The papptute helmet adds its own texture, drawn just before the map.
        assertTrue(RadioTest.screenshot(p).contains("papptute.png, pizzamod:textures/screens/map.png"), VehiclesTest.last(p));
        Start.command(p, "/replaceitem entity " + name + " armor.head minecraft:air");
        Start.command(p, "/zone remove POLICE");
    }
}
