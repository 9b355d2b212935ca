/*
 * Checks the data the server sends to a client: the flag carriers and the minimap switch, sent one
 * tick after login or when the client's world loads and requests them. Also checks that saved
 * cosmetic armour is removed at login and restored a tick later.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import io.netty.buffer.Unpooled;
import java.util.Collections;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** R3: the join data at login and on the client's request; the cosmetic armour taken off at login. */
class JoinDataTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void oneTickAfterLoginTheClientGetsTheFlagCarriersAndTheMapSwitch() {
        ServerPlayerEntity p = VehiclesTest.local(), carrier = Start.join("JoinCarrier", 0);
        String name = p.func_146103_bH().getName();
        // carrierIndex gets a stale entry, so the test can show that the sent data replaces it.
        FlagState.getCarriers().put(carrier, 2);
        FlagState.carrierIndex.put(UUID.randomUUID(), 0);
        MinimapRenderer.enabled = false;
        Start.command(p, "/kick " + name);
        // the next line typed at the host, as the kicked player's
        Start.command(Start.server.func_184103_al().func_152612_a(name), "/join " + name + " 4");
        // Nothing arrives during the login itself. One tick later the switch is on, and
        // carrierIndex holds exactly the carrier's UUID with index 2.
        assertFalse(MinimapRenderer.enabled);
        Start.tick();
        assertTrue(MinimapRenderer.enabled);
        assertEquals(Collections.singletonMap(carrier.func_110124_au(), 2), FlagState.carrierIndex);
        // decoding, on the network thread, leaves the map to the handler on the client's thread
        FlagState.carrierIndex.put(UUID.randomUUID(), 0);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        JoinDataPacket.encode(new JoinDataPacket(carrier), buf);
        // Building the packet from the buffer decodes it without touching carrierIndex, which
        // keeps both of its entries.
        new JoinDataPacket(buf);
        assertEquals(2, FlagState.carrierIndex.size());
        // Clears both maps so later tests start without carriers.
        FlagState.getCarriers().clear();
        FlagState.carrierIndex.clear();
    }

    @Test
    void aLoadedClientWorldRequestsTheJoinDataAndAServerWorldDoesNot() {
        VehiclesTest.local();
        VehiclesTest.ticks(3);
        MinimapRenderer.enabled = false;
        // A load event for the server world triggers no request, even after three ticks.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(Start.server.func_241755_D_()));
        VehiclesTest.ticks(3);
        assertFalse(MinimapRenderer.enabled);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(Minecraft.func_71410_x().field_71441_e));
        // The client world's load sends the request, and the reply is applied one tick later.
        assertFalse(MinimapRenderer.enabled);
        Start.tick();
        assertTrue(MinimapRenderer.enabled);
    }

    @Test
    void theSavedCosmeticArmourIsTakenOffAtLoginAndTheWornVestPutsItBack() {
        ServerPlayerEntity op = VehiclesTest.local();
        Start.join("JoinVera", 0);
        // Stores a vest in slot 0 of the saved player variables, then kicks the player after a
        // tick so the data is saved.
        Start.command(op, "/data merge entity JoinVera {ForgeCaps:{\"pizzamod:player_variables\":{Drink:20d,pizzaInventory:[{Slot:0b,id:\"pizzamod:schutzweste\",Count:1b}]}}}");
        Start.tick();
        Start.command(op, "/kick JoinVera");
        ModifiableAttributeInstance armor = Start.join("JoinVera", 0).func_110148_a(Attributes.field_233826_i_);
        // Right after the rejoin the cosmetic modifier is absent; a tick later the armour value is
        // 32.0.
        assertNull(armor.func_111127_a(CosmeticItem.modifier.func_111167_a()));
        Start.tick();
        assertEquals(32.0, armor.func_111126_e());
    }
}
