// Stand-in for Minecraft 1.16.5 (host): an inventory with numbered slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * func_70298_a has a default here; Minecraft's is abstract.
 */
public interface IInventory {
    int func_70302_i_();
    ItemStack func_70301_a(int index);
    void func_70299_a(int index, ItemStack stack);
    default ItemStack func_70298_a(int index, int count) { return func_70301_a(index).func_77979_a(count); }
    default int func_70297_j_() { return 64; }
    default boolean func_94041_b(int index, ItemStack stack) { return true; }
}
