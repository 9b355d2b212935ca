/*
 * Tests for the mod's effects that have their own behaviour. Each test puts an effect on a freshly
 * joined player, either by command or directly, and checks what the effect changes while it lasts
 * and after it is removed or runs out.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import host.Start;
import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;
import java.util.UUID;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** S2: effects with their own behaviour. */
class EffectsTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void stuckStopsThePlayerUntilItEnds() {
        ServerPlayerEntity p = Start.join("Stuck", 4);
        // The command gives a duration of 1, which is one second or 20 ticks, so the 20 ticks
        // below are enough for the effect to run out.
        Start.command(p, "/effect give Stuck pizzamod:stuck 1");
        assertTrue(p.messages.contains("Applied effect pizzamod:stuck to Stuck"));
        // While stuck, the attribute reads 0.0. Once the effect ends it reads 0.7 again.
        assertEquals(0.0, p.func_233645_dx_().func_233795_c_(Attributes.field_233821_d_));
        for (int i = 0; i < 20; i++) Start.tick();
        assertFalse(p.func_70644_a(ModEffects.STUCK));
        assertEquals(0.7, p.func_233645_dx_().func_233795_c_(Attributes.field_233821_d_), 1e-9);
    }

    @Test
    void trapedSlowsTheEntityEveryTick() {
        ServerPlayerEntity p = Start.join("Trapped", 0);
        p.func_195064_c(new EffectInstance(ModEffects.TRAPED, 100));
        Start.tick();
        // 0.05F is a float and is widened to a double, so the expected y is the float's nearest
        // value, not the double 0.05. Writing 0.05 here would fail the equality check.
        assertEquals(new Vector3d(0.25, 0.05F, 0.25), p.field_213328_B);
    }

    @Test
    void deadForcesTheBleedingEmoteAndStopsIt() {
        KeyframeAnimation bleeding = new KeyframeAnimation();
        bleeding.extraData.put("name", "verbluten");
        // This emote stays in the loaded set after the test, unlike the one in `CosmeticsTest`,
        // which removes its emote.
        ServerEmoteAPI.getLoadedEmotes().put(UUID.randomUUID(), bleeding);
        ServerPlayerEntity p = Start.join("Dying", 0);
        p.func_195064_c(new EffectInstance(ModEffects.DEAD, 100));
        assertSame(bleeding, ServerEmoteAPI.getPlayedEmote(p.func_110124_au()));
        p.func_195063_d(ModEffects.DEAD);
        assertNull(ServerEmoteAPI.getPlayedEmote(p.func_110124_au()));
    }

    @Test
    void aBrokenLegSlowsOnlySurvivalPlayers() {
        ServerPlayerEntity walker = Start.join("Walker", 0);
        walker.func_195064_c(new EffectInstance(ModEffects.GEBROCHENES_BEIN, 100));
        // The broken leg is expected to add `Effects.field_76421_d` with amplifier 4.
        assertEquals(4, walker.func_70660_b(Effects.field_76421_d).func_76458_c());
        for (int i = 0; i < 100; i++) Start.tick();
        // After the full 100 ticks of the broken leg, the added effect is gone too.
        assertFalse(walker.func_70644_a(Effects.field_76421_d));

        ServerPlayerEntity builder = Start.join("Builder", 0);
        // The second player is switched to creative before the effect is applied, and then gets
        // none of the added effect.
        builder.field_71134_c.func_73076_a(GameType.CREATIVE);
        builder.func_195064_c(new EffectInstance(ModEffects.GEBROCHENES_BEIN, 100));
        assertFalse(builder.func_70644_a(Effects.field_76421_d));
    }

    @Test
    void plagueAddsItsEffectsAndTakesThemAway() {
        ServerPlayerEntity p = Start.join("Sick", 0);
        p.func_195064_c(new EffectInstance(ModEffects.SEUCHE, 100));
        // The plague is expected to add all three effects.
        assertTrue(p.func_70644_a(Effects.field_76431_k) && p.func_70644_a(Effects.field_76437_t) && p.func_70644_a(Effects.field_76421_d));
        p.func_195063_d(ModEffects.SEUCHE);
        // Removing the plague takes away all three effects it added.
        assertFalse(p.func_70644_a(Effects.field_76431_k) || p.func_70644_a(Effects.field_76437_t) || p.func_70644_a(Effects.field_76421_d));
    }
}
