// Stand-in for Minecraft 1.16.5 (host): a fishing bobber, the target of the project's mixin.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class FishingBobberEntity extends Entity {
    private FishingBobberEntity() { super(null, null); }
    public abstract PlayerEntity func_234606_i_();
    public abstract int func_146034_e(ItemStack rod);
}
