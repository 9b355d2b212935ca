// Stand-in for Minecraft 1.16.5 (host): the player's model: head, body, arms and legs at their pivots, and the cape; drawing is plain here.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelRenderer field_78116_c = new ModelRenderer(this), field_78115_e = new ModelRenderer(this), field_178723_h = new ModelRenderer(this), field_178724_i = new ModelRenderer(this), field_178721_j = new ModelRenderer(this), field_178722_k = new ModelRenderer(this);
    { field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F); field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F); field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F); field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F); }
    /**
     * Leaves every part unposed, unlike the game, which swings the limbs and turns the head from
     * these values.
     */
    @Override public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
    @Override public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {}
    public void func_228289_b_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay) {}
}
