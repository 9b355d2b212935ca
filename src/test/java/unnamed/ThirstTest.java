/*
 * Tests the player-variables capability: drink drain by activity, alcohol wearing off and the
 * client's sway, the vignette tint, syncing to the client after death, a dimension change and a
 * rejoin, and the water canteen's refill and tooltip. variables() reads the capability from any
 * player, and ticks() advances the shared server one tick at a time; ShaderTest also uses ticks().
 * All tests run on one server, so the rejoin test sets drink back to 20 at its end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import de.drarivo.standard.util.PlayerStats;
import host.Start;
import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** H1 thirst, alcohol and the vignette; H2 player variables; H9 the water canteen. */
class ThirstTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    static PlayerVariablesHandler.PlayerVariables variables(PlayerEntity p) {
        // orElseThrow turns a missing capability into an AssertionError, so a player without
        // variables fails the test rather than yielding null.
        return p.getCapability(PlayerVariablesHandler.playerVariablesCapability, null).orElseThrow(AssertionError::new);
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) Start.tick();
    }

    @Test
    void sprintingJumpingAndTheThirstEffectDrainDrinkFasterThanIdling() {
        // Every player joins at permission level 0 except the one given the thirst effect, which
        // needs level 2 to run /effect on itself.
        ServerPlayerEntity idle = Start.join("Idle", 0), sprinter = Start.join("Sprinter", 0), jumper = Start.join("Jumper", 0), dry = Start.join("Dry", 2);
        Start.command(sprinter, "/sprint on");
        // Sixty jumps are queued before any ticking. The jumper's drink saturation of 1 absorbs
        // the extra drain, so its drink stays at 20 while its saturation falls to 0.
        for (int i = 0; i < 60; i++) Start.command(jumper, "/jump");
        Start.command(dry, "/effect give Dry pizzamod:durst 100 1");
        variables(jumper).drinkSaturation = 1;
        // Over 1100 ticks the idle player loses no drink, the sprinter loses one point, and the
        // player with the thirst effect at amplifier 1 loses two.
        ticks(1100);
        assertEquals(20, variables(idle).drink);
        assertEquals(19, variables(sprinter).drink);
        assertEquals(20, variables(jumper).drink);
        assertEquals(0, variables(jumper).drinkSaturation);
        assertEquals(18, variables(dry).drink);
    }

    @Test
    void alcoholWearsOffAndTheLocalPlayerSwaysWhileDrunk() {
        ServerPlayerEntity p = VehiclesTest.local();
        Start.command(p, "/sprint off");
        variables(p).alcoholLevel = 0;
        // Two gluhwein items, each put into the hand right before its /use, raise the alcohol
        // level from 0 to between 0.55 and 0.6.
        p.func_184611_a(net.minecraft.util.Hand.MAIN_HAND, new net.minecraft.item.ItemStack(DrinkItems.gluhwein));
        Start.command(p, "/use");
        p.func_184611_a(net.minecraft.util.Hand.MAIN_HAND, new net.minecraft.item.ItemStack(DrinkItems.gluhwein));
        Start.command(p, "/use");
        float level = variables(p).alcoholLevel;
        assertTrue(level > 0.55 && level < 0.6, "alcohol " + level);
        // After 150 ticks the server's alcohol level has reached the client player within 0.01.
        // The sway equals 0.667 times the square root of that level.
        ticks(150);
        assertEquals(PlayerStats.getAlcoholLevel(p), PlayerStats.getAlcoholLevel(Minecraft.func_71410_x().field_71439_g), 0.01);
        assertEquals(0.667 * Math.sqrt(PlayerStats.getAlcoholLevel(Minecraft.func_71410_x().field_71439_g)), DrugEffectHandler.sway, 0.01);
        // A further 1300 ticks end the drunk state, and the sway goes back to 0.
        ticks(1300);
        assertFalse(PlayerStats.isDrunk(p));
        assertEquals(0, DrugEffectHandler.sway);
    }

    @Test
    void theVignetteTintsRedForHealthBlueForFoodAndOrangeForDrink() throws Exception {
        ServerPlayerEntity p = Start.join("Pale", 0);
        // The player has health 10 and drink 0. computeTint is private and static, so it is called
        // by reflection with a null target.
        p.func_70606_j(10);
        variables(p).drink = 0;
        Method tint = VignetteOverlay.class.getDeclaredMethod("computeTint", PlayerEntity.class);
        tint.setAccessible(true);
        Vector3f rgb = (Vector3f) tint.invoke(null, p);
        assertEquals(0.67, rgb.func_195899_a(), 1e-6);
        assertEquals(0.5 + 0.335, rgb.func_195900_b(), 1e-6);
        assertEquals(0.5, rgb.func_195902_c(), 1e-6);
    }

    @Test
    void deathAndADimensionChangeReachTheClientAndTheCloneKeepsTheBloodGroup() {
        ServerPlayerEntity p = VehiclesTest.local();
        String name = p.func_146103_bH().getName();
        variables(p).drink = 7;
        variables(p).alcoholLevel = 1;
        int group = variables(p).bloodGroup;
        p.func_184611_a(net.minecraft.util.Hand.MAIN_HAND, net.minecraft.item.ItemStack.field_190927_a);
        Start.join("Coroner", 2);
        // /kill is run by a level-2 player. After the respawn, local() returns a new server entity
        // for the same client player.
        Start.command(Start.server.func_184103_al().func_152612_a("Coroner"), "/kill " + name);
        ServerPlayerEntity respawned = VehiclesTest.local();
        assertNotSame(p, respawned);
        // Death resets drink to 20 and saturation to 4 on the client's synced copy and clears
        // alcohol on the server. The blood group is carried into the clone.
        assertEquals(20, variables(Minecraft.func_71410_x().field_71439_g).drink);
        assertEquals(4, variables(Minecraft.func_71410_x().field_71439_g).drinkSaturation);
        assertEquals(0, variables(respawned).alcoholLevel);
        assertEquals(group, variables(Minecraft.func_71410_x().field_71439_g).bloodGroup);

        variables(respawned).drink = 5;
        // Teleporting to the nether moves the same entity. Its drink of 5 must have reached the
        // client after the dimension change.
        Start.command(Start.server.func_184103_al().func_152612_a("Coroner"), "/execute in minecraft:the_nether run tp " + name + " 0 64 0");
        assertSame(Start.server.world("minecraft:the_nether"), respawned.field_70170_p);
        assertEquals(5, variables(Minecraft.func_71410_x().field_71439_g).drink);
        // Sends the player back to the overworld, the world that world() returns, so later tests
        // find it there.
        Start.command(Start.server.func_184103_al().func_152612_a("Coroner"), "/tp " + name + " 0 0 0");
        assertSame(Start.server.func_241755_D_(), respawned.field_70170_p);
    }

    @Test
    void aPlayerWhoLeavesAndComesBackKeepsItsVariablesAndItsClientGetsThemAfterLogin() {
        ServerPlayerEntity p = VehiclesTest.local();
        String name = p.func_146103_bH().getName();
        variables(p).drink = 3;
        int group = variables(p).bloodGroup;
        // A level-3 player kicks the local one. The client copy is then set to 20, so the later
        // check passes only if the server sends 3 again after the rejoin.
        Start.command(Start.join("Bouncer", 3), "/kick " + name);
        assertNull(Start.server.func_184103_al().func_152612_a(name));
        variables(Minecraft.func_71410_x().field_71439_g).drink = 20;
        ServerPlayerEntity back = Start.join(name, 0);
        assertEquals(3, variables(back).drink);
        assertEquals(group, variables(back).bloodGroup);
        // The client receives the stored value within 10 ticks of logging in.
        ticks(10);
        assertEquals(3, variables(Minecraft.func_71410_x().field_71439_g).drink);
        // Drink goes back to 20 so later tests start from a full value.
        variables(back).drink = 20;
    }

    @Test
    void theCanteenRefillsFromWaterInFrontAndShowsItsLevel() {
        ServerPlayerEntity p = Start.join("Hiker", 2);
        Start.command(p, "/tp Hiker 100 0 100");
        // The canteen starts at damage 50. With no water at 100 1 101, the first use leaves it
        // unchanged.
        Start.command(p, "/give Hiker pizzamod:water_canteen{Damage:50}");
        Start.command(p, "/use");
        assertEquals(50, p.func_184614_ca().func_77952_i());
        Start.command(p, "/setblock 100 1 101 minecraft:water");
        // After water is placed at 100 1 101, one use lowers the damage by 20, from 50 to 30.
        Start.command(p, "/use");
        assertEquals(30, p.func_184614_ca().func_77952_i());
        Start.command(p, "/tooltip");
        // Damage 30 shows as a 70% fill level, which fits a maximum damage of 100.
        assertEquals("Tooltip: pizzamod:water_canteen / §9Füllstand: 70%", VehiclesTest.last(p));
        ServerPlayerEntity local = VehiclesTest.local();
        String name = local.func_146103_bH().getName();
        Start.command(local, "/give " + name + " pizzamod:ayran");
        Start.command(local, "/tooltip");
        // The screenshot lists the textures drawn for the tooltip. Ayran gets full drops around an
        // outline, while gluhwein uses a different drop texture.
        assertTrue(RadioTest.screenshot(local).contains("\"pizzamod:ayran\", pizzamod:textures/screens/wassertropfen_voll.png, pizzamod:textures/screens/water_outline.png, pizzamod:textures/screens/wassertropfen_voll.png"), VehiclesTest.last(local));
        Start.command(local, "/give " + name + " pizzamod:gluhwein");
        Start.command(local, "/tooltip");
        assertTrue(RadioTest.screenshot(local).contains("\"pizzamod:gluhwein\", pizzamod:textures/screens/wasser_alk.png"), VehiclesTest.last(local));
    }
}
