// Stand-in for Minecraft 1.16.5 (host): a player: profile, inventory, food, cooldowns.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
    private final GameProfile gameProfile;
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public net.minecraft.inventory.container.Container field_71070_bA;
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldowns = new CooldownTracker();

    public PlayerEntity(World world, GameProfile profile) {
        super(null, world);
        this.gameProfile = profile;
        this.field_96093_i = profile.getId();
    }

    public GameProfile func_146103_bH() { return gameProfile; }
    @Override public ITextComponent func_145748_c_() { return new StringTextComponent(gameProfile.getName()); }
    public FoodStats func_71024_bL() { return field_71100_bB; }
    public CooldownTracker func_184811_cZ() { return cooldowns; }
    public boolean func_71043_e(boolean ignoreHunger) { return ignoreHunger || field_71100_bB.func_75121_c(); }
    /**
     * Always false, also for server players; in the game a server player in creative mode is
     * creative.
     */
    public boolean func_184812_l_() { return false; }
    public boolean func_175149_v() { return false; }
    public void setForcedPose(net.minecraft.entity.Pose pose) {}

    public void func_146105_b(ITextComponent text, boolean actionBar) {}
    public void func_213823_a(SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }
    public void func_71019_a(ItemStack stack, boolean traceItem) {}
    public ItemStack func_184614_ca() { return func_184586_b(net.minecraft.util.Hand.MAIN_HAND); }

    @Override
    public ItemStack func_213357_a(net.minecraft.world.World world, ItemStack food) {
        field_71100_bB.func_221410_a(food.func_77973_b(), food);
        return super.func_213357_a(world, food);
    }

    @Override
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        super.func_189511_e(nbt);
        nbt.func_74768_a("foodLevel", field_71100_bB.func_75116_a());
        net.minecraft.nbt.ListNBT inventory = new net.minecraft.nbt.ListNBT();
        // Saved without slots or armor, and reading restores none, unlike the game.
        for (ItemStack stack : field_71071_by.field_70462_a) if (!stack.func_190926_b()) inventory.add(stack.func_77955_b(new CompoundNBT()));
        nbt.func_218657_a("Inventory", inventory);
        return nbt;
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        if (nbt.func_74764_b("foodLevel")) field_71100_bB.func_75114_a(nbt.func_74762_e("foodLevel"));
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        // Held stack ticks as selected at slot 0, then each main stack unselected; the game ticks
        // each once, selected only at the chosen hotbar slot.
        func_184586_b(net.minecraft.util.Hand.MAIN_HAND).func_77945_a(field_70170_p, this, 0, true);
        for (int i = 0; i < field_71071_by.field_70462_a.size(); i++) field_71071_by.field_70462_a.get(i).func_77945_a(field_70170_p, this, i, false);
        cooldowns.func_185144_a();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
