// Stand-in for Minecraft 1.16.5 (host): a layer drawn over an entity after its model; drawing is plain here.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
    private final IEntityRenderer<T, M> renderer;
    public LayerRenderer(IEntityRenderer<T, M> renderer) { this.renderer = renderer; }
    public M func_215332_c() { return renderer.func_217764_d(); }
    public abstract void func_225628_a_(MatrixStack ms, IRenderTypeBuffer buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
