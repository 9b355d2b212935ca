// Stand-in for Forge 36 (host): posted by a living entity's tick when what a hand holds changed.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class LivingEquipmentChangeEvent extends LivingEvent {
    private final ItemStack from, to;
    public LivingEquipmentChangeEvent(LivingEntity entity, ItemStack from, ItemStack to) { super(entity); this.from = from; this.to = to; }
    public ItemStack getFrom() { return from; }
    public ItemStack getTo() { return to; }
}
