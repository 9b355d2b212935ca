// Stand-in for Forge 36 (host): an event about a living entity.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
    private final LivingEntity entityLiving;
    public LivingEvent(LivingEntity entity) { super(entity); entityLiving = entity; }
    public LivingEntity getEntityLiving() { return entityLiving; }

    public static class LivingJumpEvent extends LivingEvent {
        public LivingJumpEvent(LivingEntity entity) { super(entity); }
    }
}
