// Stand-in for Minecraft 1.16.5 (host): a stack of items.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) { this(item, 1); }
    public ItemStack(IItemProvider item, int count) { this.item = item == null ? null : item.func_199767_j(); this.count = count; }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190918_g(int n) { count -= n; }
    public void func_190920_e(int n) { count = n; }
    /** The tag; its Damage is the stack's damage. */
    public void func_77982_d(CompoundNBT nbt) { tag = nbt; }
    public CompoundNBT func_196082_o() { if (tag == null) tag = new CompoundNBT(); return tag; }
    /** The tooltip's lines: the name, then the item's own. */
    public java.util.List<ITextComponent> func_82840_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.client.util.ITooltipFlag flag) { java.util.List<ITextComponent> lines = new java.util.ArrayList<>(java.util.Arrays.asList(func_200301_q())); func_77973_b().func_77624_a(this, player.field_70170_p, lines, flag); return lines; }
    public CompoundNBT func_77978_p() { return tag; }
    /**
     * Gives the registry name, unlike Minecraft, which uses a custom name from the tag or else the
     * item's translated name.
     */
    public ITextComponent func_200301_q() { return new StringTextComponent(String.valueOf(func_77973_b().getRegistryName())); }
    public ItemStack func_77979_a(int amount) { ItemStack split = func_77946_l(); split.count = Math.min(amount, func_190916_E()); count -= split.count; return split; }
    public int func_77952_i() { return tag == null ? 0 : tag.func_74762_e("Damage"); }
    /**
     * Negative damage is stored as given, unlike Minecraft, which clamps it to zero.
     */
    public void func_196085_b(int damage) { func_196082_o().func_74768_a("Damage", damage); }
    /** Wears the stack; at its item's durability it breaks: one is used and onBroken hears of it. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, java.util.function.Consumer<T> onBroken) {
        // Applies every point to any entity, unlike Minecraft, which skips the client side and
        // creative players and lets Unbreaking cancel points.
        if (func_77973_b().func_77612_l() <= 0) return;
        func_196085_b(func_77952_i() + amount);
        if (func_77952_i() < func_77973_b().func_77612_l()) return;
        onBroken.accept(entity);
        func_190918_g(1);
        func_196085_b(0);
    }
    public void func_77974_b(World world, LivingEntity entity, int timeLeft) { func_77973_b().func_77615_a(this, world, entity, timeLeft); }
    public void func_77945_a(World world, net.minecraft.entity.Entity entity, int slot, boolean selected) { if (!func_190926_b()) func_77973_b().func_77663_a(this, world, entity, slot, selected); }
    /**
     * Copies even an empty stack, unlike Minecraft, which returns the shared empty stack.
     */
    public ItemStack func_77946_l() { ItemStack copy = new ItemStack(item, count); copy.tag = tag == null ? null : tag.func_74737_b(); return copy; }
    public int func_77958_k() { return func_77973_b().func_77612_l(); }
    public int func_77988_m() { return func_77973_b().func_77626_a(this); }
    public net.minecraft.util.ActionResult<ItemStack> func_77957_a(World world, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) { return func_77973_b().func_77659_a(world, player, hand); }
    public ItemStack func_77950_b(World world, LivingEntity entity) { return func_77973_b().func_77654_b(this, world, entity); }

    public CompoundNBT func_190925_c(String key) {
        if (tag == null) tag = new CompoundNBT();
        if (!(tag.func_74781_a(key) instanceof CompoundNBT)) tag.func_218657_a(key, new CompoundNBT());
        return tag.func_74775_l(key);
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) return field_190927_a;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag").func_74737_b();
        return stack;
    }

    /**
     * Appends the tag, unlike Minecraft, which shows only the count and the item.
     */
    @Override public String toString() { return func_190916_E() + " " + func_77973_b().getRegistryName() + (func_190926_b() || tag == null || tag.isEmpty() ? "" : tag.toString()); }
}
