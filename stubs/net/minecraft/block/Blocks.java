// Stand-in for Minecraft 1.16.5 (host): the vanilla blocks used, registered under their ids.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air");

    private static Block register(String id) {
        Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)).setRegistryName("minecraft", id);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
