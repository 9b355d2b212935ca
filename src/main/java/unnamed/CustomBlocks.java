/*
 * Registers three invisible blocks and their items under the mod's namespace through two deferred
 * registers. Each block is created once as a static field, and its supplier hands back that same
 * instance, so code using the fields and the registry share one object. The barrier's item is a
 * ParticleScanBlockItem, while the wall and floor get plain BlockItems. Every item is placed in
 * ModCreativeTab.TAB.
 */
package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomBlocks {
    /**
     * SPECIAL holds the items for the blocks registered in BLOCKS, under the same names.
     */
    public static final DeferredRegister<Item> SPECIAL = DeferredRegister.create(ForgeRegistries.ITEMS, "pizzamod");
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "pizzamod");

    /**
     * The invisible barrier; holding its item shows a barrier particle on each one nearby.
     */
    public static final Block scannedBlock = new SeeThroughBlock();
    /**
     * See-through walls and floors, invisible as the barrier is.
     */
    public static final Block transparentWall = new SeeThroughBlock();
    public static final Block transparentFloor = new SeeThroughBlock();

    static {
        // The supplier returns the existing field instead of building a new block, which keeps
        // scannedBlock and the registered block identical.
        BLOCKS.register("transparent_barrier", () -> scannedBlock);
        // Only the barrier's item is a ParticleScanBlockItem; the wall and floor items are
        // ordinary BlockItems.
        SPECIAL.register("transparent_barrier", () -> new ParticleScanBlockItem(scannedBlock, new Item.Properties().func_200916_a(ModCreativeTab.TAB)));
        BLOCKS.register("transparent_wall", () -> transparentWall);
        SPECIAL.register("transparent_wall", () -> new BlockItem(transparentWall, new Item.Properties().func_200916_a(ModCreativeTab.TAB)));
        BLOCKS.register("transparent_floor", () -> transparentFloor);
        SPECIAL.register("transparent_floor", () -> new BlockItem(transparentFloor, new Item.Properties().func_200916_a(ModCreativeTab.TAB)));
    }

    /**
     * A block drawn as nothing that lets light through, as the barrier block.
     */
    static class SeeThroughBlock extends Block {
        SeeThroughBlock() {
            // All three blocks share these properties: the material, plus the func_226896_b_
            // setting.
            super(AbstractBlock.Properties.func_200945_a(Material.field_175972_I).func_226896_b_());
        }

        @Override
        public BlockRenderType func_149645_b_(BlockState state) {
            // INVISIBLE means no model is drawn, so the block can only be seen through other
            // means, such as the barrier item's particles.
            return BlockRenderType.INVISIBLE;
        }

        @Override
        public boolean func_200123_i_(BlockState state, IBlockReader reader, BlockPos pos) {
            // Returning true lets sky light pass straight down through the block.
            return true;
        }

        @Override
        public float func_220080_a(BlockState state, IBlockReader reader, BlockPos pos) {
            // A value of 1.0F keeps neighbouring blocks from being darkened by ambient occlusion.
            return 1.0F;
        }
    }
}
