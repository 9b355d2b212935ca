package unnamed;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomBlocks {
    public static final DeferredRegister<Item> SPECIAL = DeferredRegister.create(ForgeRegistries.ITEMS, "pizzamod");
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "pizzamod");
}
