// Stand-in for Minecraft 1.16.5 (host): a mob: its attribute map and its right-click.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    protected MobEntity(EntityType<? extends MobEntity> type, World world) { super(type, world); }
    public static AttributeModifierMap.MutableAttribute func_233666_p_() { return new AttributeModifierMap.MutableAttribute(); }
    /**
     * The game first handles leads and spawn eggs before asking the mob; this stub goes straight
     * to func_230254_b_.
     */
    @Override public final ActionResultType func_184230_a(PlayerEntity player, Hand hand) { return func_230254_b_(player, hand); }
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }
}
