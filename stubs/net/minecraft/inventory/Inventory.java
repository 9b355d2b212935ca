// Stand-in for Minecraft 1.16.5 (host): a simple inventory that saves as a list.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
    private final NonNullList<ItemStack> items;

    public Inventory(int size) { items = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }
    @Override public int func_70302_i_() { return items.size(); }
    @Override public ItemStack func_70301_a(int index) { return items.get(index); }
    @Override public void func_70299_a(int index, ItemStack stack) { items.set(index, stack); }


    /**
     * Clears, then restores stacks by saved slot; the game saves no slots and adds the read stacks
     * in turn.
     */
    public void func_70486_a(ListNBT list) {
        for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.field_190927_a);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT nbt = list.func_150305_b(i);
            int slot = nbt.func_74771_c("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.func_199557_a(nbt));
        }
    }

    public ListNBT func_70487_g() {
        ListNBT list = new ListNBT();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).func_190926_b()) continue;
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74774_a("Slot", (byte) i);
            list.add(items.get(i).func_77955_b(nbt));
        }
        return list;
    }
}
