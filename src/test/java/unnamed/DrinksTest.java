/*
 * Tests for drinking items. Each test sets a player's drink level, food or held stack, uses the
 * item with `/use`, and then checks the item left in the hand and the changes to drink, food,
 * alcohol and effects.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** S3: drinking. */
class DrinksTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    /**
     * `orElseThrow` makes a missing capability fail the test at once instead of passing on a null.
     */
    private static PlayerVariablesHandler.PlayerVariables variables(net.minecraft.entity.player.PlayerEntity p) {
        return p.getCapability(PlayerVariablesHandler.playerVariablesCapability, null).orElseThrow(AssertionError::new);
    }

    @Test
    void drinkingABeerGivesFoodDrinkAlcoholAndTheEmptyBottle() {
        ServerPlayerEntity p = Start.join("Thirsty", 2);
        // The drink level is set straight on the server-side variables before the item is used, so
        // the increase from 5 can be measured.
        variables(p).drink = 5;
        Start.command(p, "/data merge entity Thirsty {foodLevel:6,ForgeCaps:{\"pizzamod:player_variables\":{bloodGroup:2}}}");
        Start.command(p, "/give @s pizzamod:bier");
        Start.command(p, "/use");
        // After drinking, the main hand holds the beer's `emptyItem` instead of an empty stack.
        assertSame(DrinkItems.beerBottle.emptyItem, p.func_184586_b(Hand.MAIN_HAND).func_77973_b());
        // The merge set the food level to 6 and it reads 12 afterwards, so the beer adds 6. The
        // drink level also rises by 6, from 5 to 11.
        assertEquals(12, p.func_71024_bL().func_75116_a());
        assertEquals(11, variables(p).drink);
        assertEquals(0.5F, variables(p).alcoholLevel, 0.001F);
    }

    @Test
    void theLocalPlayerSeesItsNewDrinkLevel() {
        Start.join("Local", 0);
        ServerPlayerEntity p = Start.server.func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
        variables(p).drink = 3;
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(DrinkItems.ayran));
        Start.command(p, "/use");
        // The value is read from the client player's capability, not the server's. Going from 3 to
        // 7 shows that using the item on the server also sends the new level to the client.
        assertEquals(7, variables(Minecraft.func_71410_x().field_71439_g).drink);
    }

    @Test
    void teaGivesHasteAndSpeedAndTabascoItsEffect() {
        ServerPlayerEntity p = Start.join("TeaLover", 2);
        Start.command(p, "/data merge entity TeaLover {foodLevel:6}");
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(DrinkItems.teaApple));
        Start.command(p, "/use");
        // The effect is expected to last 600 ticks, give or take one tick.
        assertEquals(600, p.func_70660_b(Effects.field_76422_e).func_76459_b(), 1);
        assertTrue(p.func_70644_a(Effects.field_76424_c));

        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(DrinkItems.tabasco));
        Start.command(p, "/use");
        assertTrue(p.func_70644_a(ModEffects.tabascoEffect));
        // The main hand is empty afterwards: unlike the beer, the tabasco leaves no container
        // behind.
        assertTrue(p.func_184586_b(Hand.MAIN_HAND).func_190926_b());
    }

    @Test
    void aDrinkWithACooldownCannotBeDrunkAgainAtOnce() {
        ServerPlayerEntity p = Start.join("Honey", 0);
        p.func_71024_bL().func_75114_a(0);
        // The stack is made with a count of 2 so that the second `/use` shows whether a second
        // item could be taken.
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(DrinkItems.honeyBottle, 2));
        Start.command(p, "/use");
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        Start.command(p, "/use");
        // The count stays at 1 after the second use, so the cooldown from the first drink blocks
        // the immediate second one.
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
    }

    @Test
    void aFullPlayerCannotDrinkUnlessTheDrinkIsAlwaysEdible() {
        ServerPlayerEntity p = Start.join("Full", 0);
        // A freshly joined player is not made hungry here, so the cola stays in the hand unused.
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(DrinkItems.colaBottle));
        Start.command(p, "/use");
        assertSame(DrinkItems.colaBottle, p.func_184586_b(Hand.MAIN_HAND).func_77973_b());
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(DrinkItems.ayran));
        Start.command(p, "/use");
        // The ayran is used up by the same player, so it counts as always edible.
        assertTrue(p.func_184586_b(Hand.MAIN_HAND).func_190926_b());
    }
}
