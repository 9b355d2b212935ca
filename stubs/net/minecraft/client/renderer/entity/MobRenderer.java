// Stand-in for Minecraft 1.16.5 (host): draws a mob with its model; drawing is plain here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends LivingRenderer<T, M> {
    public MobRenderer(EntityRendererManager manager, M model, float shadowSize) { super(manager, model, shadowSize); }
}
