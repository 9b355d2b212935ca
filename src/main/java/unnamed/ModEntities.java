/*
 * Builds the mod's entity types and, through static event handlers on the mod event bus, wires up
 * their client renderers and base attributes. Each type is built from its builder while the class
 * initialises and queued in ENTITIES under "pizzamod". register returns the same object, so the
 * fields and registry entries match. registerRenderers runs only on the client and maps every type
 * here, plus GangWarEntity.ENTITY_TYPE, to a renderer. addAttributes supplies attribute sets for
 * four types, all built by createAttributes.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

    /**
     * Declared before the type fields because register uses it during static initialisation; a
     * type field placed above it would meet a null register.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "pizzamod");

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        // The type is built right away with its registry name, not inside the supplier, so the
        // static field holds a ready object before the registry event. The supplier only hands
        // that instance over.
        EntityType<T> type = builder.func_206830_a(name);
        ENTITIES.register(name, () -> type);
        return type;
    }


    /**
     * Unlike the other thrown types, the taser tracks at range 4 instead of 64 and sets no update
     * interval of its own. It calls func_233608_b_ with 10, where AXE passes 20.
     */
    public static final EntityType<TaserProjectileEntity> TASER_PROJECTILE = ModEntities.register("taser_projectile", EntityType.Builder.<TaserProjectileEntity>func_220322_a(TaserProjectileEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(4).setCustomClientFactory(TaserProjectileEntity::new).func_220320_c().func_220321_a(0.25F, 0.25F).func_233608_b_(10));

    /**
     * MEDIC_BED, PARACHUTE and CUSTOM_DOG update every 3 ticks, while the thrown projectiles below
     * use 1. These three, plus GangWarEntity's type, are the ones given attribute sets in
     * addAttributes.
     */
    public static final EntityType<MedicBedEntity> MEDIC_BED = ModEntities.register("medic_bed", EntityType.Builder.<MedicBedEntity>func_220322_a(MedicBedEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).func_220320_c().setCustomClientFactory(MedicBedEntity::new).func_220321_a(0.8F, 1.0F));

    /**
     * Each type passes its constructor twice, as the factory and as the custom client factory, so
     * each entity class needs constructors matching both shapes.
     */
    public static final EntityType<MolotovCocktailEntity> MOLOTOV = ModEntities.register("projectile_molotov_cocktail", EntityType.Builder.<MolotovCocktailEntity>func_220322_a(MolotovCocktailEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(MolotovCocktailEntity::new).func_220321_a(0.5f, 0.5f));
    public static final EntityType<HundeStockEntity> HUNDE_STOCK = ModEntities.register("projectile_hunde_stock", EntityType.Builder.<HundeStockEntity>func_220322_a(HundeStockEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(HundeStockEntity::new).func_220321_a(0.5f, 0.5f));
    public static final EntityType<SeedBombEntity> SEED_BOMB = ModEntities.register("seed_bomb", EntityType.Builder.<SeedBombEntity>func_220322_a(SeedBombEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SeedBombEntity::new).func_220321_a(0.5f, 0.5f));
    public static final EntityType<WaterGunEntity> WATER_GUN = ModEntities.register("projectile_water_gun", EntityType.Builder.<WaterGunEntity>func_220322_a(WaterGunEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(WaterGunEntity::new).func_220321_a(0.5f, 0.5f));
    public static final EntityType<SmokeGrenadeEntity> SMOKE_GRENADE = ModEntities.register("smoke_grenade", EntityType.Builder.<SmokeGrenadeEntity>func_220322_a(SmokeGrenadeEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SmokeGrenadeEntity::new).func_220321_a(0.5f, 0.5f));
    public static final EntityType<GasGrenadeEntity> GAS_GRENADE = ModEntities.register("gas_grenade", EntityType.Builder.<GasGrenadeEntity>func_220322_a(GasGrenadeEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(GasGrenadeEntity::new).func_220321_a(0.5f, 0.5f));
    /**
     * PARACHUTE is the only type classed as MONSTER, and its func_220321_a(3F, 6F) passes the
     * largest values in this class.
     */
    public static final EntityType<ParachuteEntity> PARACHUTE = ModEntities.register("parachute", EntityType.Builder.<ParachuteEntity>func_220322_a(ParachuteEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ParachuteEntity::new).func_220320_c().func_220321_a(3F, 6F));
    public static final EntityType<CustomDogEntity> CUSTOM_DOG = ModEntities.register("custom_dog", EntityType.Builder.<CustomDogEntity>func_220322_a(CustomDogEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomDogEntity::new).func_220320_c().func_220321_a(1F, 1F));
    /**
     * AXE uses none of the Forge builder calls for velocity updates, tracking range or update
     * interval. Its only extra settings are func_233606_a_(4) and func_233608_b_(20).
     */
    public static final EntityType<AxeEntity> AXE = ModEntities.register("axe", EntityType.Builder.<AxeEntity>func_220322_a(AxeEntity::new, EntityClassification.MISC).setCustomClientFactory(AxeEntity::new).func_220321_a(0.5f, 0.5f).func_233606_a_(4).func_233608_b_(20));

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderers(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(AXE, AxeRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(TASER_PROJECTILE, TaserProjectileRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(MEDIC_BED, MedicBedRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(CUSTOM_DOG, CustomDogRenderer::new);
        // SpriteRenderer draws from the ItemRenderer returned by
        // Minecraft.func_71410_x().func_175599_af(). Its type bound accepts only entities that
        // supply an item to draw, so these four entity classes must keep doing so.
        RenderingRegistry.registerEntityRenderingHandler(HUNDE_STOCK, dispatcher -> new SpriteRenderer(dispatcher, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(SEED_BOMB, dispatcher -> new SpriteRenderer(dispatcher, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(MOLOTOV, dispatcher -> new SpriteRenderer(dispatcher, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(WATER_GUN, dispatcher -> new SpriteRenderer(dispatcher, Minecraft.func_71410_x().func_175599_af()));
        // Both grenade types share GrenadeRenderer.
        RenderingRegistry.registerEntityRenderingHandler(SMOKE_GRENADE, GrenadeRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(GAS_GRENADE, GrenadeRenderer::new);
        // Gets a fresh ParachuteModel and a shadow size of 2f; the texture choice lives in
        // ParachuteRenderer.
        RenderingRegistry.registerEntityRenderingHandler(PARACHUTE, manager -> new ParachuteRenderer(manager, new ParachuteModel(), 2f));
        // The gang war mark has no model of its own, so its renderer draws only what every entity
        // gets (its name tag).
        RenderingRegistry.registerEntityRenderingHandler(GangWarEntity.ENTITY_TYPE, manager -> new EntityRenderer<GangWarEntity.ReadyEntity>(manager) {
            @Override
            public ResourceLocation func_110775_a(GangWarEntity.ReadyEntity entity) {
                return new ResourceLocation("pizzamod:textures/entities/gang_war.png");
            }
        });
    }

    @SubscribeEvent
    public static void addAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.MEDIC_BED, createAttributes(1, 10, 0, 3, 16));
        event.put(GangWarEntity.ENTITY_TYPE, createAttributes(1, 10, 0, 3, 16));
        event.put(ModEntities.PARACHUTE, createAttributes(0.2, 60, 0, 3, 16));
        event.put(ModEntities.CUSTOM_DOG, createAttributes(0.3, 10, 0, 3, 16));
    }

    /**
     * Starts from the builder returned by MobEntity.func_233666_p_() and sets five values in
     * parameter order. moveSpeed goes to Attributes.field_233821_d_, health to field_233818_a_,
     * standardArmor to field_233826_i_, attackDamage to field_233823_f_ and followRange to
     * field_233819_b_. func_233813_a_ then yields the AttributeModifierMap.
     */
    private static AttributeModifierMap createAttributes(double moveSpeed, double health, double standardArmor, double attackDamage, double followRange) {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233821_d_, moveSpeed)
                .func_233815_a_(Attributes.field_233818_a_, health)
                .func_233815_a_(Attributes.field_233826_i_, standardArmor)
                .func_233815_a_(Attributes.field_233823_f_, attackDamage)
                .func_233815_a_(Attributes.field_233819_b_, followRange)
                .func_233813_a_();
    }

}
