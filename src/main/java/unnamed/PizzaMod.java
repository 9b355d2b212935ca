/*
 * Mod entry point that wires up configuration, networking, registries and lifecycle handlers while
 * the mod is constructed. The constructor builds the ModElements collection first, because the
 * setup listeners, the server-start handler and the registry-event methods later iterate over its
 * elements, blocks, items, entities and enchantments. Deferred registers are attached to the mod
 * event bus, and game-event handlers go on the global Forge bus.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("pizzamod")
public class PizzaMod {

    public static final Logger LOGGER = LogManager.getLogger("Pizzamod");
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance checks take a remote side only when its protocol string equals "1", so
     * changing the constant cuts off peers that still use the old value.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("pizzamod", "mcreator"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    /**
     * Public and non-final; the registry methods and ServerStartHandler read it after
     * construction.
     */
    public ModElements elements;
    public PizzaMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ConfigHolder.SERVER_CONFIG);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigHolder.CLIENT_CONFIG);
        elements = new ModElements();
        // Registering this instance subscribes the registry methods marked @SubscribeEvent below
        // to the mod bus.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::commonSetup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        // These go on the Forge bus rather than the mod bus; ServerStartHandler needs it because
        // server-starting events are posted there.
        MinecraftForge.EVENT_BUS.register(new EconomyCapability());
        MinecraftForge.EVENT_BUS.register(new ServerStartHandler(this));
        // Each deferred register has to be attached here during construction so its entries exist
        // when the registry events fire; a register left out would never register anything.
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModBlocks.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        CustomBlocks.SPECIAL.register(FMLJavaModLoadingContext.get().getModEventBus());
        CustomBlocks.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        DrinkItems.itemRegister.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModEffects.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModSounds.SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModParticles.PARTICLES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModTileEntities.TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModEntities.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        PlagueZone.BIOMES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModContainers.CONTAINERS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Forwards the common setup event to every element in ModElements order; clientSetup does the
     * same for the client event.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        elements.getElements().forEach(element -> element.handle(event));
    }

    public void clientSetup(final FMLClientSetupEvent event) {
        elements.getElements().forEach(element -> element.handle(event));
    }

    /**
     * Keeps a reference to the mod instance so this Forge-bus listener can reach its elements.
     */
    protected static class ServerStartHandler {
        private final PizzaMod parent;

        ServerStartHandler(PizzaMod parent) {
            this.parent = parent;
        }

        @SubscribeEvent
        public void onServerStarting(FMLServerStartingEvent event) {
            // Elements handle the event first; TrollProtection.INSTANCE is then replaced by a new
            // object on each server start, dropping any state from an earlier start in the same
            // process.
            parent.elements.getElements().forEach(element -> element.handle(event));

            TrollProtection.INSTANCE = new TrollProtection();
        }
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        // Each supplier is called here, inside the registry event, so blocks are created at
        // registration time, not at construction; the three methods below follow the same pattern.
        event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
    }

    @SubscribeEvent
    public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
        // EntityType[]::new makes a raw array, since a generic array cannot be created directly.
        event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
    }

    @SubscribeEvent
    public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
        event.getRegistry().registerAll(elements.getEnchantments().stream().map(Supplier::get).toArray(Enchantment[]::new));
    }
}
