/*
 * Draws each taser dart with one shared DartModel. The matrix stack is saved, turned by the
 * entity's field_70177_z about Vector3f.field_229181_d_, the single 1 by 1 by 6 box is drawn with
 * the texture from func_110775_a, and the stack is restored.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws the taser dart, a thin box pointing where it flies.
 */
public class TaserProjectileRenderer extends EntityRenderer<TaserProjectileEntity> {
    private final DartModel model = new DartModel();

    public TaserProjectileRenderer(EntityRendererManager manager) {
        super(manager);
    }

    @Override
    public void func_225623_a_(TaserProjectileEntity entity, float yaw, float partialTicks, MatrixStack ms, IRenderTypeBuffer buffer, int light) {
        ms.func_227860_a_();
        // Only this one rotation is applied, so the dart follows the entity's field_70177_z and no
        // second angle.
        ms.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entity.field_70177_z));
        model.func_225598_a_(ms, buffer.getBuffer(RenderType.func_228644_e_(func_110775_a(entity))), light, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        // This must pair with the call at the start, or the rotation would carry over into
        // whatever is drawn next with this stack.
        ms.func_227865_b_();
    }

    @Override
    public ResourceLocation func_110775_a(TaserProjectileEntity entity) {
        return new ResourceLocation("pizzamod:textures/entities/taser_projectile.png");
    }

    private static class DartModel extends EntityModel<TaserProjectileEntity> {
        private final ModelRenderer dart = new ModelRenderer(this);

        DartModel() {
            field_78090_t = 16;
            field_78089_u = 16;
            // The box runs z -3 to 3 around the origin, so its long axis is what the rotation
            // turns; its texture patch, 2 × (6 + 1) = 14 wide by 6 + 1 = 7 high, fits the 16 by 16
            // sheet.
            dart.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(TaserProjectileEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
            dart.func_228309_a_(ms, buffer, light, overlay, red, green, blue, alpha);
        }
    }
}
