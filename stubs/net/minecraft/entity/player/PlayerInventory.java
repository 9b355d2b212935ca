// Stand-in for Minecraft 1.16.5 (host): a player's inventory.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final PlayerEntity field_70458_d;
    public PlayerInventory(PlayerEntity player) { field_70458_d = player; }

    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.size(); i++)
            if (field_70462_a.get(i).func_190926_b()) { field_70462_a.set(i, stack); return true; }
        return false;
    }
}
