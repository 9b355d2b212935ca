// Stand-in for Minecraft 1.16.5 (host): an entity type: its factory and size.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final IFactory<T> factory;
    final float width, height;
    private EntityType(IFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }

    public T func_200721_a(World world) { return factory.create(this, world); }

    public interface IFactory<T extends Entity> { T create(EntityType<T> type, World world); }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory; private float width = 0.6F, height = 1.8F;
        private Builder(IFactory<T> factory) { this.factory = factory; }
        /**
         * The classification is dropped in this stub; the game keeps it on the built type.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory); }
        public Builder<T> func_220321_a(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> func_220320_c() { return this; }
        /**
         * These tracking settings are ignored here; in the game they set how far and how often the
         * entity is sent to clients.
         */
        public Builder<T> func_233606_a_(int range) { return this; }
        public Builder<T> func_233608_b_(int interval) { return this; }
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
        public Builder<T> setTrackingRange(int range) { return this; }
        public Builder<T> setUpdateInterval(int interval) { return this; }
        public Builder<T> setCustomClientFactory(java.util.function.BiFunction<net.minecraftforge.fml.network.FMLPlayMessages.SpawnEntity, World, T> factory) { return this; }
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, width, height); }
    }
}
