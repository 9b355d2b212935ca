/*
 * Each grenade entity is drawn as a small can with a lever, spun about a fixed axis as it flies.
 * The texture comes from the entity type's registry path, so each grenade type needs its own image
 * under textures/entities.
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
 * Draws a smoke or gas grenade, a tumbling can with its lever, textured by its type's name.
 */
public class GrenadeRenderer extends EntityRenderer<GrenadeEntity> {
    private final CanModel model = new CanModel();

    public GrenadeRenderer(EntityRendererManager manager) {
        super(manager);
    }

    @Override
    public void func_225623_a_(GrenadeEntity entity, float yaw, float partialTicks, MatrixStack ms, IRenderTypeBuffer buffer, int light) {
        ms.func_227860_a_();
        // The angle grows by 20 degrees per tick, interpolated with partialTicks, so the can turns
        // once every 18 ticks.
        ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((entity.field_70173_aa + partialTicks) * 20.0F));
        model.func_225598_a_(ms, buffer.getBuffer(RenderType.func_228644_e_(func_110775_a(entity))), light, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        ms.func_227865_b_();
    }

    @Override
    public ResourceLocation func_110775_a(GrenadeEntity entity) {
        // For example, a type registered as smoke_grenade would load
        // pizzamod:textures/entities/smoke_grenade.png.
        return new ResourceLocation("pizzamod", "textures/entities/" + entity.func_200600_R().getRegistryName().func_110623_a() + ".png");
    }

    private static class CanModel extends EntityModel<GrenadeEntity> {
        private final ModelRenderer can = new ModelRenderer(this);

        CanModel() {
            field_78090_t = 16;
            field_78089_u = 16;
            // The 3×4×3 can's UV block spans 2×(3+3)=12 by 3+4=7 pixels, so the lever's UV starts
            // at v 7 on the 16 by 16 texture.
            can.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -1.5F, 3.0F, 4.0F, 3.0F, 0.0F, false);
            can.func_78784_a(0, 7).func_228303_a_(1.5F, -2.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(GrenadeEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
            can.func_228309_a_(ms, buffer, light, overlay, red, green, blue, alpha);
        }
    }
}
