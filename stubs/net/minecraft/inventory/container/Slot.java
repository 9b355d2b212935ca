// Stand-in for Minecraft 1.16.5 (host): a container's slot over one place of an inventory.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    private final int index;
    public final int field_75223_e, field_75221_f;
    public int field_75222_d;
    public Slot(IInventory inventory, int index, int x, int y) { field_75224_c = inventory; this.index = index; field_75223_e = x; field_75221_f = y; }
    public boolean func_75214_a(ItemStack stack) { return true; }
    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(index); }
    /**
     * Does not mark the inventory changed, as the game does after setting.
     */
    public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(index, stack); }
}
