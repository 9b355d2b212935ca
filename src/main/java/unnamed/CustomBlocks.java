package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomBlocks {
    public static final DeferredRegister<Item> SPECIAL = DeferredRegister.create(ForgeRegistries.ITEMS, "pizzamod");
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "pizzamod");

    /**
     * The invisible barrier; holding its item shows a barrier particle on each one nearby.
     */
    public static final Block scannedBlock = new Block(AbstractBlock.Properties.func_200945_a(Material.field_175972_I));
    /**
     * See-through walls and floors, invisible as the barrier is.
     */
    public static final Block transparentWall = new Block(AbstractBlock.Properties.func_200945_a(Material.field_175972_I));
    public static final Block transparentFloor = new Block(AbstractBlock.Properties.func_200945_a(Material.field_175972_I));

    static {
        BLOCKS.register("transparent_barrier", () -> scannedBlock);
        SPECIAL.register("transparent_barrier", () -> new ParticleScanBlockItem(scannedBlock, new Item.Properties().func_200916_a(ModCreativeTab.TAB)));
        BLOCKS.register("transparent_wall", () -> transparentWall);
        SPECIAL.register("transparent_wall", () -> new BlockItem(transparentWall, new Item.Properties().func_200916_a(ModCreativeTab.TAB)));
        BLOCKS.register("transparent_floor", () -> transparentFloor);
        SPECIAL.register("transparent_floor", () -> new BlockItem(transparentFloor, new Item.Properties().func_200916_a(ModCreativeTab.TAB)));
    }
}
