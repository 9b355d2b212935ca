// Stand-in for Minecraft 1.16.5 (host): draws a living entity with its model; drawing is plain here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M field_77045_g;
    public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) { super(manager); field_77045_g = model; }
}
