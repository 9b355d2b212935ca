// Stand-in for Forge 36 (host): an entity starts or stops riding another; cancel to stop it.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityMountEvent extends EntityEvent {
    private final Entity entityMounting; private final boolean isMounting;
    public EntityMountEvent(Entity entityMounting, Entity entityBeingMounted, World world, boolean isMounting) { super(entityMounting); this.entityMounting = entityMounting; this.isMounting = isMounting; }
    public Entity getEntityMounting() { return entityMounting; }
    public boolean isMounting() { return isMounting; }
}
