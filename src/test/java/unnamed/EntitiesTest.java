/*
 * Tests for the mod's entities: registration and renderers, thrown projectiles, the medic bed, the
 * parachute, the dog and the gang-war mark. One operator player, `op`, summons entities with
 * commands and finds them again with `nearest`. Each test works in its own range of x coordinates,
 * so entities and blocks from one test do not land in another's search box.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** I5: the entities. */
class EntitiesTest {
    /**
     * Joined once in `load` and shared by every test, as the player that summons entities and
     * checks blocks.
     */
    private static ServerPlayerEntity op;

    @BeforeAll
    static void load() throws Exception {
        Start.load();
        op = Start.join("Summoner", 4);
    }

    private static <T extends Entity> T nearest(Class<T> type, int x, int y, int z) {
        // The box reaches 30 blocks below the point but only 3 above, and 2 blocks to each side.
        // This way entities that have fallen or landed after being summoned higher up are still
        // found. When several match, the first one found is returned, and null when there are
        // none.
        List<T> found = op.field_70170_p.func_217357_a(type, new AxisAlignedBB(x - 2, y - 30, z - 2, x + 2, y + 3, z + 2));
        return found.isEmpty() ? null : found.get(0);
    }

    private static Block block(int x, int y, int z) {
        return op.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private static void ticks(int n) {
        for (int i = 0; i < n; i++) Start.tick();
    }

    @Test
    void theElevenTypesAndTheGangWarMarkAreRegisteredWithAttributesAndRenderers() {
        // Eleven entity names are followed by `gang_war`, and the loop checks each one for both a
        // registry entry and a renderer. The name is passed as the failure message.
        String[] names = {"taser_projectile", "medic_bed", "projectile_molotov_cocktail", "projectile_hunde_stock", "seed_bomb", "projectile_water_gun", "smoke_grenade", "gas_grenade", "parachute", "custom_dog", "axe", "gang_war"};
        for (String name : names) {
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pizzamod", name));
            assertNotNull(type, name);
            assertTrue(Minecraft.func_71410_x().func_175598_ae().renderers.containsKey(type), name);
        }
        assertSame(GangWarEntity.ENTITY_TYPE, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pizzamod:gang_war")));
        assertTrue(Minecraft.func_71410_x().func_175598_ae().renderers.get(ModEntities.PARACHUTE) instanceof ParachuteRenderer);
        assertTrue(Minecraft.func_71410_x().func_175598_ae().renderers.get(ModEntities.SMOKE_GRENADE) instanceof GrenadeRenderer);

        Start.command(op, "/summon pizzamod:parachute 400 0 0");
        ParachuteEntity parachute = nearest(ParachuteEntity.class, 400, 0, 0);
        assertEquals(60.0F, parachute.func_110143_aJ());
        assertEquals(0.2, parachute.func_233637_b_(Attributes.field_233821_d_), 1e-9);
        ParachuteRenderer renderer = (ParachuteRenderer) Minecraft.func_71410_x().func_175598_ae().renderers.get(ModEntities.PARACHUTE);
        // The texture depends on the `Rainbow` tag. Without it, the plain parachute texture is
        // used. The summon at x = 406 with `Rainbow:1b` gets the rainbow texture.
        assertEquals("pizzamod:textures/entities/parachute.png", renderer.func_110775_a(parachute).toString());
        Start.command(op, "/summon pizzamod:parachute 406 0 0 {Rainbow:1b}");
        assertEquals("pizzamod:textures/entities/parachute_rainbow.png", renderer.func_110775_a(nearest(ParachuteEntity.class, 406, 0, 0)).toString());
    }

    @Test
    void thrownThingsActWhereTheyLand() {
        // The stone at x = 410 and x = 411 gives the fire somewhere to land. The fire covers both
        // blocks but not x = 412, which has no stone.
        Start.command(op, "/setblock 410 0 0 minecraft:stone");
        Start.command(op, "/setblock 411 0 0 minecraft:stone");
        Start.command(op, "/summon pizzamod:projectile_molotov_cocktail 410 3 0");
        ticks(40);
        assertSame(Blocks.field_150480_ab, block(410, 1, 0));
        assertSame(Blocks.field_150480_ab, block(411, 1, 0));
        assertSame(Blocks.field_150350_a, block(412, 1, 0));
        assertNull(nearest(MolotovCocktailEntity.class, 410, 1, 0));
        // The water gun is fired over x = 411, but both fire blocks are checked, so its effect
        // reaches at least one block to the side.
        Start.command(op, "/summon pizzamod:projectile_water_gun 411 3 0");
        ticks(40);
        assertSame(Blocks.field_150350_a, block(410, 1, 0));
        assertSame(Blocks.field_150350_a, block(411, 1, 0));

        Start.command(op, "/setblock 420 0 0 minecraft:stone");
        Start.command(op, "/summon pizzamod:seed_bomb 420 3 0");
        ticks(40);
        assertSame(Blocks.field_150349_c, block(420, 1, 0));

        Start.command(op, "/summon pizzamod:custom_dog 430 0 0");
        // The dogs are 12 blocks apart, so each one is hit only by what is summoned above it. The
        // test checks that the taser and gas at x = 430 and the smoke at x = 442 do not spread to
        // the other dog.
        Start.command(op, "/summon pizzamod:custom_dog 442 0 0");
        Start.command(op, "/summon pizzamod:taser_projectile 430 3 0");
        Start.command(op, "/summon pizzamod:gas_grenade 430 3 0");
        Start.command(op, "/summon pizzamod:smoke_grenade 442 3 0");
        ticks(40);
        CustomDogEntity tasered = nearest(CustomDogEntity.class, 430, 0, 0), far = nearest(CustomDogEntity.class, 442, 0, 0);
        assertTrue(tasered.func_70644_a(ModEffects.STUCK) && tasered.func_70644_a(ModEffects.GAS) && !tasered.func_70644_a(Effects.field_76440_q));
        assertTrue(far.func_70644_a(Effects.field_76440_q) && !far.func_70644_a(ModEffects.GAS) && !far.func_70644_a(ModEffects.STUCK));
    }

    @Test
    void theMedicBedHealsItsRiderAndTheParachuteSetsItsRiderDown() {
        ServerPlayerEntity p = Start.join("Patient", 2);
        Start.command(p, "/tp Patient 440 0 0");
        Start.command(p, "/summon pizzamod:medic_bed 440 0 0");
        // The value is set to 10 before mounting, and after 60 ticks it is expected at 13 ± 1, so
        // the bed adds about 3 in that time.
        p.func_70606_j(10);
        Start.command(p, "/useon pizzamod:medic_bed");
        ticks(60);
        assertEquals(13.0F, p.func_110143_aJ(), 1.0F);
        Start.command(p, "/useon pizzamod:medic_bed");
        // A second right-click on the bed while the player is on it is passed on, not used.
        assertTrue(p.messages.contains("Right-clicked pizzamod:medic_bed: PASS"));

        p.func_184210_p();
        // The stone's top is at y = −9, which is where the rider is expected to stand once the
        // parachute is gone.
        Start.command(p, "/setblock 450 -10 0 minecraft:stone");
        Start.command(p, "/summon pizzamod:parachute 450 0 0");
        Start.command(p, "/useon pizzamod:parachute");
        ticks(20);
        assertTrue(p.func_184218_aH());
        // After 20 ticks the rider is still mounted and expected about 4 blocks down. After 40
        // more ticks they are off and on the stone.
        assertEquals(-4.0, p.func_226278_cu_(), 0.3);
        ticks(40);
        assertFalse(p.func_184218_aH());
        assertEquals(-9.0, p.func_226278_cu_(), 1e-9);
        assertNull(nearest(ParachuteEntity.class, 450, -9, 0));
    }

    @Test
    void theDogTakesItsFirstPlayerAsOwnerSitsOnCommandAndFetchesTheStick() {
        ServerPlayerEntity owner = Start.join("DogOwner", 2), stranger = Start.join("Stranger", 2);
        Start.command(owner, "/tp DogOwner 460 0 10");
        // The owner stands at z = 10 and the dog is summoned at z = 0, so the dog has to walk
        // toward whichever player claimed it.
        Start.command(owner, "/summon pizzamod:custom_dog 460 0 0");
        Start.command(owner, "/useon pizzamod:custom_dog");
        Start.command(stranger, "/tp Stranger 460 0 -1");
        // The stranger's click comes after the owner's and is passed on, so only the first player
        // to click becomes the owner.
        Start.command(stranger, "/useon pizzamod:custom_dog");
        assertTrue(stranger.messages.contains("Right-clicked pizzamod:custom_dog: PASS"));
        ticks(40);
        CustomDogEntity dog = nearest(CustomDogEntity.class, 460, 0, 7);
        assertNotNull(dog);
        // The dog is expected to stop about 3 blocks from the owner, near z = 7.
        assertEquals(3.0, owner.func_213303_ch().func_72438_d(dog.func_213303_ch()), 0.3);

        // A third click by the owner sits the dog down. Moving the owner to z = 30 then leaves the
        // dog where it was.
        Start.command(owner, "/useon pizzamod:custom_dog");
        Start.command(owner, "/tp DogOwner 460 0 30");
        ticks(40);
        assertSame(dog, nearest(CustomDogEntity.class, 460, 0, 7));

        Start.command(owner, "/tp DogOwner 460 0 9");
        // The owner clicks again before the stick is thrown, so the dog is standing when it lands.
        Start.command(owner, "/useon pizzamod:custom_dog");
        Start.command(owner, "/setblock 470 -1 8 minecraft:stone");
        Start.command(owner, "/summon pizzamod:projectile_hunde_stock 470 2 8");
        ticks(20);
        // `fetch` is set 20 ticks after the stick lands and cleared 40 ticks later.
        assertNotNull(dog.fetch);
        ticks(40);
        assertNull(dog.fetch);

        // The owner and sitting state come from NBT at summon time. The stranger's click is then
        // the last message and is passed on, and the dog stays in place.
        Start.command(owner, "/summon pizzamod:custom_dog 500 0 0 {Owner:\"" + owner.func_110124_au() + "\",Sitting:1b}");
        Start.command(stranger, "/tp Stranger 500 0 1");
        Start.command(stranger, "/useon pizzamod:custom_dog");
        ticks(20);
        assertEquals("Right-clicked pizzamod:custom_dog: PASS", stranger.messages.get(stranger.messages.size() - 1));
        assertNotNull(nearest(CustomDogEntity.class, 500, 0, 0));
    }

    @Test
    void aRightClickSwitchesTheGangWarMarkAndItsPacketSetsTheClientCopy() {
        Start.command(op, "/summon pizzamod:gang_war 480 0 0");
        Start.command(op, "/tp Summoner 480 0 1");
        GangWarEntity.ReadyEntity mark = nearest(GangWarEntity.ReadyEntity.class, 480, 0, 0);
        Start.command(op, "/useon pizzamod:gang_war");
        // Each right-click flips `ready`, so two clicks bring it back to false.
        assertTrue(mark.ready);
        Start.command(op, "/useon pizzamod:gang_war");
        assertFalse(mark.ready);
        // The packet carries the value `true` and the entity's id.
        PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new EntityReadyPacket(true, mark.func_145782_y()));
        assertTrue(mark.ready);
        // The `Ready` tag sets the state when the mark is summoned, with no click.
        Start.command(op, "/summon pizzamod:gang_war 484 0 0 {Ready:1b}");
        assertTrue(nearest(GangWarEntity.ReadyEntity.class, 484, 0, 0).ready);
    }
}
