// Stand-in for Minecraft 1.16.5 (host): a tile entity with an item inventory, a name and a menu; no loot table is kept here.
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;

public abstract class LockableLootTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
    protected LockableLootTileEntity(TileEntityType<?> type) { super(type); }

    /** True when the tag names a loot table (then the items are not read or written): never here. */
    protected boolean func_184283_b(CompoundNBT nbt) { return false; }
    protected boolean func_184282_c(CompoundNBT nbt) { return false; }
    public abstract boolean func_191420_l();
    protected abstract NonNullList<ItemStack> func_190576_q();
    protected abstract void func_199721_a(NonNullList<ItemStack> items);
    protected abstract ITextComponent func_213907_g();
    protected abstract Container func_213906_a(int id, PlayerInventory inventory);

    @Override public ITextComponent func_145748_c_() { return func_213907_g(); }
    @Override public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) { return func_213906_a(id, inventory); }
    @Override public ItemStack func_70301_a(int index) { return func_190576_q().get(index); }
    @Override public void func_70299_a(int index, ItemStack stack) { func_190576_q().set(index, stack); func_70296_d(); }
}
