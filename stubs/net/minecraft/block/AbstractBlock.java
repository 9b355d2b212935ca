// Stand-in for Minecraft 1.16.5 (host): the block base and its properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Keeps only the material of block properties; the sound, hardness, resistance, light and other
 * setters return the builder unchanged, where Minecraft stores each value.
 */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Properties properties;
    public AbstractBlock(Properties properties) { this.properties = properties; }
    public BlockRenderType func_149645_b_(BlockState state) { return BlockRenderType.MODEL; }
    public float func_220080_a(BlockState state, IBlockReader reader, BlockPos pos) { return 0.2F; }

    public static class Properties {
        final Material material;
        private Properties(Material material) { this.material = material; }
        public static Properties func_200945_a(Material material) { return new Properties(material); }
        public static Properties func_200949_a(Material material, net.minecraft.block.material.MaterialColor color) { return new Properties(material); }
        public Properties func_200947_a(SoundType sound) { return this; }
        public Properties func_200948_a(float hardness, float resistance) { return this; }
        public Properties func_235838_a_(java.util.function.ToIntFunction<BlockState> light) { return this; }
        public Properties func_226896_b_() { return this; }
        public Properties func_200943_b(float hardnessAndResistance) { return this; }
    }
}
