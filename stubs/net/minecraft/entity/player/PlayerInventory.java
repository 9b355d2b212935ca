// Stand-in for Minecraft 1.16.5 (host): a player's inventory.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final PlayerEntity field_70458_d;
    public PlayerInventory(PlayerEntity player) { field_70458_d = player; }
    @Override public int func_70302_i_() { return field_70462_a.size(); }
    @Override public ItemStack func_70301_a(int index) { return field_70462_a.get(index); }
    @Override public void func_70299_a(int index, ItemStack stack) { field_70462_a.set(index, stack); }

    /**
     * Takes the first empty main slot, never merging into matching stacks as the game does.
     */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.size(); i++)
            if (field_70462_a.get(i).func_190926_b()) { field_70462_a.set(i, stack); return true; }
        return false;
    }
}
