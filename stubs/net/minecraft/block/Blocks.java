// Stand-in for Minecraft 1.16.5 (host): the vanilla blocks used, registered under their ids.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each block is a plain Block of stone material (air aside), unlike Minecraft, where water and
 * fire have their own classes and materials.
 */
public class Blocks {
    public static final Block field_150350_a = register("air");
    public static final Block field_150368_y = register("lapis_block"), field_150451_bX = register("redstone_block"), field_150484_ah = register("diamond_block");
    public static final Block field_150348_b = register("stone");
    public static final Block field_150480_ab = register("fire");
    public static final Block field_150349_c = register("grass");
    public static final Block field_150355_j = register("water");
    public static final Block field_180401_cv = register("barrier"), field_201941_jj = register("cave_air"), field_201940_ji = register("void_air"), field_189881_dj = register("structure_void");

    private static Block register(String id) {
        Block block = new Block(AbstractBlock.Properties.func_200945_a(id.equals("air") ? Material.field_151579_a : Material.field_151576_e)).setRegistryName("minecraft", id);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
