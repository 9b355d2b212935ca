/*
 * Checks that loading the mod through the host registers its server and client configs in that
 * order, its potion, item and sound entries, and its network messages. It also checks that drink
 * containers shared between drinks are registered once, and that a client setup event posted on
 * the mod bus reaches an element added after loading.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** S1: the host loads the mod. */
class StartTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void theModLoadsWithItsConfigsRegistriesAndPackets() {
        List<ModConfig.Type> types = new ArrayList<>();
        ModLoadingContext.get().configs.forEach(c -> types.add(c.getType()));
        // Configs keep their registration order: the server config first, then the client config.
        assertEquals(List.of(ModConfig.Type.SERVER, ModConfig.Type.CLIENT), types);
        assertSame(ConfigHolder.SERVER_CONFIG, ModLoadingContext.get().configs.get(0).getSpec());

        assertSame(ModEffects.SEUCHE, ForgeRegistries.POTIONS.getValue(new ResourceLocation("pizzamod:seuche")));
        assertSame(ModEffects.hanfEffect, ForgeRegistries.POTIONS.getValue(new ResourceLocation("pizzamod:hanf")));
        assertSame(DrinkItems.ayran, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod:ayran")));
        // The empty container of a drink is registered as an item of its own, here the first empty
        // beer bottle.
        assertSame(DrinkItems.beerBottle.emptyItem, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod:bierflasche_leer_1")));
        assertSame(DrinkItems.applePuree, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod:apfelmus")));
        assertSame(ModSounds.tabascoSound, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pizzamod:tabasco")));
        assertTrue(PizzaMod.CHANNEL.messageTypes().contains(PlayerVariablesHandler.SyncMessage.class));
    }

    @Test
    void aBorrowedContainerIsRegisteredOnlyByItsOwner() {
        // Red and white wine glasses share one empty glass object. Only the white glass registers
        // it, so the red glass reports no empty item of its own.
        assertSame(DrinkItems.wineGlassWhite.emptyItem, DrinkItems.wineGlassRed.emptyItem);
        assertSame(DrinkItems.wineGlassWhite.emptyItem, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod:wine_glas_empty")));
        assertFalse(DrinkItems.wineGlassRed.hasEmptyItem());
        // A drink without a container leaves emptyItem null.
        assertNull(((ModFoodItem) DrinkItems.tequila).emptyItem);
    }

    @Test
    void setupEventsReachEveryElement() {
        List<Integer> handled = new ArrayList<>();
        PizzaMod mod = (PizzaMod) Start.mod;
        // The element with sort id 1 is added only after loading. Posting the setup event must
        // still call its handler exactly once, so the element list is read when the event arrives.
        mod.elements.getElements().add(new ModElements.ModElement(mod.elements, 1) {
            @Override
            public void handle(FMLClientSetupEvent event) {
                handled.add(sortid);
            }
        });
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        assertEquals(List.of(1), handled);
    }
}
