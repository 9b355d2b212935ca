// Stand-in for Minecraft 1.16.5 (host): draws one kind of entity with its texture; drawing is plain here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager field_76990_c;
    protected EntityRenderer(EntityRendererManager manager) { field_76990_c = manager; }
    public abstract ResourceLocation func_110775_a(T entity);
    public void func_225623_a_(T entity, float yaw, float partialTicks, com.mojang.blaze3d.matrix.MatrixStack ms, net.minecraft.client.renderer.IRenderTypeBuffer buffer, int light) {}
}
