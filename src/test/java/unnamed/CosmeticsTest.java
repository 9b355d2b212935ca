/*
 * Integration tests for the cosmetic items. They check that every cosmetic is a registered item
 * and that the vest adds armour while it sits in the cosmetic inventory. They also cover vest dye
 * colours, the screen a packet opens and its slot rules, bullet damage and wear, bleeding emotes
 * while mounting, and models built when first drawn. Each test joins its own named player through
 * the shared `Start` harness and moves the game forward with `Start.tick()` before it reads
 * values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import host.Start;
import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** C1-C5: cosmetics, the cosmetic inventory, the bullet vest, emotes on mounts, cosmetic shapes. */
class CosmeticsTest {
    @BeforeAll
    static void load() throws Exception {
        // The harness has to be loaded before any test can join players or run commands.
        Start.load();
    }

    /**
     * Every armour check in this class goes through this helper, so the tests compare the same
     * attribute reading before and after a vest is added or removed.
     */
    private static double armor(ServerPlayerEntity p) {
        return p.func_233645_dx_().func_233795_c_(Attributes.field_233826_i_);
    }

    /**
     * Runs both layers once, with a fresh renderer, a new `MatrixStack`, an anonymous buffer that
     * overrides nothing and zeros for the other arguments. The last test shows that this call
     * builds a cosmetic's model, which is null beforehand.
     */
    private static void draw(ClientPlayerEntity player) {
        PlayerRenderer renderer = new PlayerRenderer(new EntityRendererManager(), false);
        new PizzaHatLayer(renderer).func_225628_a_(new MatrixStack(), new IRenderTypeBuffer() {}, 0, player, 0, 0, 0, 0, 0, 0);
        new BackpackLayer(renderer).func_225628_a_(new MatrixStack(), new IRenderTypeBuffer() {}, 0, player, 0, 0, 0, 0, 0, 0);
    }

    @Test
    void everyCosmeticIsAnItemAndAnArmouredOneAddsItsArmourWhileWorn() {
        // A set of registry names means duplicates are counted once, so the count of 237 also
        // shows that no two cosmetics share a name.
        Set<Object> names = new HashSet<>();
        for (CosmeticItem c : Cosmetics.allCosmetics) {
            // `assertSame` checks that the registry returns the very instance the cosmetic holds,
            // not just an equal item.
            assertSame(c.getItem(), ForgeRegistries.ITEMS.getValue(c.getItem().getRegistryName()));
            names.add(c.getItem().getRegistryName());
        }
        assertEquals(237, names.size());

        ServerPlayerEntity p = Start.join("Bodyguard", 2);
        Start.command(p, "/give Bodyguard pizzamod:schutzweste_pol");
        assertTrue(p.messages.contains("Gave 1 [pizzamod:schutzweste_pol] to Bodyguard"));
        // The hat stays in slot 3 in both merges, so the only difference between the two armour
        // readings is the vest in slot 0.
        String hat = "{Slot:3b,id:\"pizzamod:fedora_head\",Count:1b}";
        Start.command(p, "/data merge entity Bodyguard {ForgeCaps:{\"pizzamod:player_variables\":{Drink:20d,pizzaInventory:[{Slot:0b,id:\"pizzamod:schutzweste_pol\",Count:1b}," + hat + "]}}}");
        // The armour reading is only checked after a tick, so the worn items take effect on a
        // tick, not at the moment of the merge.
        Start.tick();
        assertEquals(32.0, armor(p));
        Start.command(p, "/data merge entity Bodyguard {ForgeCaps:{\"pizzamod:player_variables\":{Drink:20d,pizzaInventory:[" + hat + "]}}}");
        Start.tick();
        // With the vest gone and the fedora still worn, the reading falls to 0.0, so the fedora
        // adds no armour.
        assertEquals(0.0, armor(p));
    }

    @Test
    void theVestTakesItsDyeAndAnUndyedOneIsBlack() {
        ItemStack dyed = new ItemStack(Cosmetics.vest.getItem());
        dyed.func_190925_c("display").func_74768_a("color", 0xFF8000);
        // 0xFF8000 splits into the bytes 0xFF, 0x80 and 0x00, which are 255, 128 and 0. Divided by
        // 255 they give 1, 128/255 and 0.
        assertArrayEquals(new float[]{1, 128 / 255f, 0}, Cosmetics.vest.getColor(dyed));
        assertArrayEquals(new float[]{0, 0, 0}, Cosmetics.vest.getColor(new ItemStack(Cosmetics.vest.getItem())));
        // The dyed stack made for `vest` is also passed to `vestSek`, which returns white whatever
        // dye the stack carries.
        assertArrayEquals(new float[]{1, 1, 1}, Cosmetics.vestSek.getColor(dyed));
    }

    @Test
    void thePacketOpensThePlayersCosmeticInventoryAndTheLayersDrawWhatIsWorn() {
        Start.join("Wardrobe", 0);
        ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
        ServerPlayerEntity p = Start.server.func_184103_al().func_177451_a(client.func_110124_au());
        PizzaMod.CHANNEL.sendToServer(new CosmeticInventoryPacket());
        // The cast only works if the packet has already replaced the server player's open
        // container with a `CosmeticContainer` by the time `sendToServer` returns.
        CosmeticContainer container = (CosmeticContainer) p.field_71070_bA;
        assertSame(CosmeticContainer.TYPE, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("pizzamod:cosmetic_inventory")));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof CosmeticContainer.CosmeticScreen);
        assertEquals("Kosmetik", Minecraft.func_71410_x().field_71462_r.func_231171_q_().getString());

        // Slots are looked up by `ArmorSlot` ordinal, so the container's slot order has to follow
        // the enum's order.
        Slot vestSlot = container.func_75139_a(ArmorSlot.SCHUTZWESTE.ordinal()), handSlot = container.func_75139_a(ArmorSlot.HAND.ordinal());
        ItemStack vest = new ItemStack(Cosmetics.vestSek.getItem()), watch = new ItemStack(Cosmetics.watchBlack.getItem());
        // Each slot is offered the other slot's item, and the hand slot is also offered whatever
        // the main hand holds. All of these are expected to be refused before the matching items
        // are tried.
        assertFalse(vestSlot.func_75214_a(watch) || handSlot.func_75214_a(vest) || handSlot.func_75214_a(p.func_184586_b(Hand.MAIN_HAND)));
        assertTrue(vestSlot.func_75214_a(vest) && handSlot.func_75214_a(watch));
        vestSlot.func_75215_d(vest);
        handSlot.func_75215_d(watch);
        // Placing through the container slot puts the same watch instance into `PizzaInventory`,
        // so the container's slots write straight through to the player's cosmetic store.
        assertSame(watch, PizzaInventory.getArmorInventory(p).getStack(ArmorSlot.HAND));
        Start.tick();
        // The vest here is `vestSek`, so this shows that a second vest kind gives the same 32.0 as
        // `schutzweste_pol`.
        assertEquals(32.0, armor(p));

        // Syncing to the client comes before `draw`, because the layers render from the client
        // player, who must first get the worn vest and watch.
        p.getCapability(PlayerVariablesHandler.playerVariablesCapability, null).orElse(null).syncToClient(p);
        draw(client);
        ModelRenderer watchShape = Cosmetics.watchBlack.model.builder.getMain();
        // The watch model only exists after `draw`, and its main part is expected at 5.0 and 2.0.
        assertEquals(5.0F, watchShape.field_78800_c);
        assertEquals(2.0F, watchShape.field_78797_d);
        Minecraft.func_71410_x().func_147108_a(null);
    }

    @Test
    void aVestCutsABulletToTwoThirdsAndWearsOutWithoutOneItGoesThroughWhole() {
        ServerPlayerEntity p = Start.join("Soldier", 2);
        // The projectile summoned here is named as the attacker in every `/damage` command in this
        // test.
        Start.command(p, "/summon cgm:projectile 0 1 0");
        Start.command(p, "/damage Soldier 9 cgm:bullet by cgm:projectile");
        assertEquals(11.0F, p.func_110143_aJ());

        // Twenty ticks pass after each hit, so every hit lands some time after the one before it.
        for (int i = 0; i < 20; i++) Start.tick();
        // The vest goes in with `Damage:30`, so the one point of wear checked below reads as 31.
        Start.command(p, "/data merge entity Soldier {ForgeCaps:{\"pizzamod:player_variables\":{Drink:20d,pizzaInventory:[{Slot:0b,id:\"pizzamod:schutzweste\",Count:1b,tag:{Damage:30}}]}}}");
        Start.command(p, "/damage Soldier 9 cgm:bullet by cgm:projectile");
        // The expected value is 11 − 0.6667 × 9 = 4.9997, so the 9-point bullet lands at two
        // thirds of its size, with a tolerance of 1e-4.
        assertEquals(11.0F - 0.6667F * 9, p.func_110143_aJ(), 1e-4);
        assertEquals(31, PizzaInventory.getArmorInventory(p).getStack(ArmorSlot.SCHUTZWESTE).func_77952_i());

        for (int i = 0; i < 20; i++) Start.tick();
        assertEquals(32.0, armor(p));
        Start.command(p, "/damage Soldier 3 cgm:bullet by cgm:projectile");
        // One more 3-point hit leaves the vest slot empty: the stack worn to 31 does not survive
        // another bullet.
        assertTrue(PizzaInventory.getArmorInventory(p).getStack(ArmorSlot.SCHUTZWESTE).func_190926_b());
        // The armour reading only falls to 0.0 after a tick, in the same way it rose only after a
        // tick.
        Start.tick();
        assertEquals(0.0, armor(p));
    }

    @Test
    void mountingStopsTheEmoteAndDismountingWhileBleedingPlaysItAgain() {
        KeyframeAnimation emote = new KeyframeAnimation();
        // The emote code looks the animation up by its `name` entry of "verbluten", so the test
        // registers one under a random UUID.
        emote.extraData.put("name", "verbluten");
        UUID id = UUID.randomUUID();
        ServerEmoteAPI.getLoadedEmotes().put(id, emote);
        try {
            ServerPlayerEntity rider = Start.join("Rider", 2);
            // `Horse` is a second player, and the rider mounts that player with `/ride`.
            Start.join("Horse", 0);
            Start.command(rider, "/effect give Rider pizzamod:dead 60");
            assertEquals("verbluten", ServerEmoteAPI.getPlayedEmote(rider.func_110124_au()).extraData.get("name"));
            Start.command(rider, "/ride Horse");
            assertNull(ServerEmoteAPI.getPlayedEmote(rider.func_110124_au()));
            Start.command(rider, "/ride Rider dismount");
            assertTrue(rider.messages.contains("Rider stopped riding Horse"));
            assertEquals("verbluten", ServerEmoteAPI.getPlayedEmote(rider.func_110124_au()).extraData.get("name"));

            // Once the effect is removed, a second ride and dismount leave no emote playing. So
            // replaying on dismount depends on the `dead` effect, not on dismounting alone.
            rider.func_195063_d(ModEffects.DEAD);
            Start.command(rider, "/ride Horse");
            Start.command(rider, "/ride Rider dismount");
            assertNull(ServerEmoteAPI.getPlayedEmote(rider.func_110124_au()));
        } finally {
            // The emote is removed in `finally` so that it does not stay registered for other
            // tests, even when an assertion fails.
            ServerEmoteAPI.getLoadedEmotes().remove(id);
        }
    }

    @Test
    void aShapeIsBuiltOnTheClientWhenItIsFirstDrawn() {
        Start.join("Royal", 0);
        ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
        // The crown's builder is null until the first draw, so the model is built lazily on the
        // client.
        assertNull(Cosmetics.jungleCrown.model.builder);
        PizzaInventory.getArmorInventory(client).func_70299_a(ArmorSlot.HAT.ordinal(), new ItemStack(Cosmetics.jungleCrown.getItem()));
        draw(client);
        // Eleven child parts show that the crown's whole shape was built, not just its main part.
        assertEquals(11, Cosmetics.jungleCrown.model.builder.getMain().field_78805_m.size());
    }
}
