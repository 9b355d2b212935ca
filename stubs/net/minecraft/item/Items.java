// Stand-in for Minecraft 1.16.5 (host): the vanilla items used.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air");
    public static final Item field_151133_ar = register("bucket");
    public static final Item field_151055_y = register("stick");
    public static final Item field_151014_N = register("wheat_seeds");
    public static final Item field_151069_bo = register("glass_bottle");
    public static final Item field_151126_ay = register("snowball");
    public static final Item field_151099_bA = register("writable_book", new WritableBookItem(new Item.Properties()));

    /**
     * These are plain items, unlike Minecraft, where the bucket, bottle, snowball and seeds have
     * their own item classes.
     */
    private static Item register(String name) { return register(name, new Item(new Item.Properties())); }

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
