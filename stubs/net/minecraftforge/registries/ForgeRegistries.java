// Stand-in for Forge 36 (host): the game's registries.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

/**
 * Each registry here starts empty and holds only what is registered in this process, while Forge's
 * also hold the vanilla entries.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(Effect.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<ParticleType<?>>(cast(ParticleType.class));
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<EntityType<?>>(cast(EntityType.class));
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<TileEntityType<?>>(cast(TileEntityType.class));
    public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(Fluid.class);
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<ContainerType<?>>(cast(ContainerType.class));

    @SuppressWarnings("unchecked")
    private static <T> Class<T> cast(Class<?> c) { return (Class<T>) c; }
}
