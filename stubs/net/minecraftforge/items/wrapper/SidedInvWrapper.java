// Stand-in for Forge 36 (host): one side of a sided inventory as automation sees it; a stack goes only into an empty slot.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {
    private final ISidedInventory inv;
    private final Direction side;

    public SidedInvWrapper(ISidedInventory inv, Direction side) { this.inv = inv; this.side = side; }

    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandler>[] create(ISidedInventory inv, Direction... sides) {
        LazyOptional<IItemHandler>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction side = sides[i];
            handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
        }
        return handlers;
    }

    private int slot(int i) { return inv.func_180463_a(side)[i]; }

    @Override public ItemStack getStackInSlot(int i) { return inv.func_70301_a(slot(i)); }

    @Override
    public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        int s = slot(i);
        if (stack.func_190926_b() || !inv.func_70301_a(s).func_190926_b() || !inv.func_94041_b(s, stack) || !inv.func_180462_a(s, stack, side)) return stack;
        // Puts in the whole stack and ignores the slot's stack limit, which Forge respects.
        if (!simulate) inv.func_70299_a(s, stack.func_77946_l());
        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack extractItem(int i, int amount, boolean simulate) {
        int s = slot(i);
        ItemStack stack = inv.func_70301_a(s);
        if (amount <= 0 || stack.func_190926_b() || !inv.func_180461_b(s, stack, side)) return ItemStack.field_190927_a;
        return simulate ? stack.func_77946_l().func_77979_a(amount) : inv.func_70298_a(s, amount);
    }
}
