// Stand-in for Minecraft 1.16.5 (host): a thrown thing drawn as its item.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity implements IRendersAsItem {
    protected ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) { super(type, world); }
    protected ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity shooter, World world) { super(type, shooter, world); }
    protected abstract Item func_213885_i();
    /**
     * Always a new default stack, ignoring any item set, unlike the game.
     */
    @Override public ItemStack func_184543_l() { return new ItemStack(func_213885_i()); }
}
