// Stand-in for Minecraft 1.16.5 (host): a 16x16x16 section of a chunk and its block states.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.palette.PalettedContainer;

public class ChunkSection {
    private final PalettedContainer<BlockState> data = new PalettedContainer<>();
    public boolean func_76663_a() { return !data.func_235963_a_(s -> s.func_177230_c() != Blocks.field_150350_a); }
    public PalettedContainer<BlockState> func_186049_g() { return data; }
}
