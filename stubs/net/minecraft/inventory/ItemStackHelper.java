// Stand-in for Minecraft 1.16.5 (host): an inventory's stacks saved as the "Items" list, each with its slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static CompoundNBT func_191282_a(CompoundNBT nbt, NonNullList<ItemStack> items) {
        ListNBT list = new ListNBT();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).func_190926_b()) continue;
            CompoundNBT tag = new CompoundNBT();
            tag.func_74774_a("Slot", (byte) i);
            list.add(items.get(i).func_77955_b(tag));
        }
        nbt.func_218657_a("Items", list);
        return nbt;
    }

    public static void func_191283_b(CompoundNBT nbt, NonNullList<ItemStack> items) {
        if (!(nbt.func_74781_a("Items") instanceof ListNBT)) return;
        ListNBT list = (ListNBT) nbt.func_74781_a("Items");
        for (int i = 0; i < list.size(); i++) {
            int slot = list.func_150305_b(i).func_74771_c("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.func_199557_a(list.func_150305_b(i)));
        }
    }
}
