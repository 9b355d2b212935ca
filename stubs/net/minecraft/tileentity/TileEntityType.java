// Stand-in for Minecraft 1.16.5 (host): a tile entity type: its factory and the blocks it belongs to.
package net.minecraft.tileentity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;
    private final Set<Block> blocks;
    private TileEntityType(Supplier<? extends T> factory, Set<Block> blocks) { this.factory = factory; this.blocks = blocks; }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory; private final Set<Block> blocks;
        private Builder(Supplier<? extends T> factory, Set<Block> blocks) { this.factory = factory; this.blocks = blocks; }
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) { return new Builder<>(factory, new HashSet<>(Arrays.asList(blocks))); }
        /**
         * Ignores its argument, which Minecraft keeps with the type.
         */
        public TileEntityType<T> func_206865_a(Object dataFixerType) { return new TileEntityType<>(factory, blocks); }
    }
}
