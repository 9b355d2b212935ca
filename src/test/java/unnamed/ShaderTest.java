/*
 * Checks which post-processing shader the client's game renderer has loaded while drug effects or
 * a timed shader packet are active, advancing the server with ThirstTest.ticks. shader() returns
 * the loaded shader's name, or null when none is loaded.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.ThirstTest.ticks;

import host.Start;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.network.PacketDistributor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** H8: post shaders. */
class ShaderTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    private static String shader() {
        return Minecraft.func_71410_x().field_71460_t.func_147706_e() == null ? null : Minecraft.func_71410_x().field_71460_t.func_147706_e().func_148022_b();
    }

    @Test
    void drugEffectsShowTheirShaderFirstListedFirstAndATimedShaderHoldsForItsTicks() {
        ServerPlayerEntity p = VehiclesTest.local(), dealer = Start.join("Dealer", 2);
        String name = p.func_146103_bH().getName();
        // /effect durations are in seconds, so wobble lasts 40 ticks and blur 80. They are given
        // by a second player with permission level 2, and while both run, the effect given first
        // decides the shader.
        Start.command(dealer, "/effect give " + name + " pizzamod:wobble 2");
        Start.command(dealer, "/effect give " + name + " pizzamod:blur 4");
        ticks(2);
        assertEquals("minecraft:shaders/post/wobble.json", shader());
        ticks(2);
        assertEquals("minecraft:shaders/post/wobble.json", shader());
        // At tick 44 wobble has run out and blur, which lasts to tick 80, shows instead. By tick
        // 84 both are gone and no shader is loaded.
        ticks(40);
        assertEquals("minecraft:shaders/post/blur.json", shader());
        ticks(40);
        assertNull(shader());

        // The timed desaturate shader sent to this client takes precedence over the phosphor
        // effect. It is still loaded after 2399 ticks and gone after 2400.
        PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new TimedNamePacket("desaturate"));
        Start.command(dealer, "/effect give " + name + " pizzamod:phosphor 5");
        ticks(2399);
        assertEquals("minecraft:shaders/post/desaturate.json", shader());
        ticks(1);
        assertNull(shader());
    }
}
