/*
 * Renders MedicBedEntity as a mob with a fixed model and a shadow of radius 0.5. BedModel builds
 * one ModelRenderer from seven boxes on a 64 by 64 texture and draws it as a whole. The
 * angle-setting method is empty, so nothing moves.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the medic bed: a frame on four legs with a mattress and a pillow.
 */
public class MedicBedRenderer extends MobRenderer<MedicBedEntity, MedicBedRenderer.BedModel> {
    public MedicBedRenderer(EntityRendererManager manager) {
        super(manager, new BedModel(), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(MedicBedEntity entity) {
        // A new ResourceLocation is built on each call.
        return new ResourceLocation("pizzamod:textures/entities/medic_bed.png");
    }

    public static class BedModel extends EntityModel<MedicBedEntity> {
        private final ModelRenderer bed = new ModelRenderer(this);

        BedModel() {
            field_78090_t = 64;
            field_78089_u = 64;
            // The pivot at y 24 sets the ground line, and negative y goes upward from it: the legs
            // run from -8 to 0, so they stand on the ground.
            bed.func_78793_a(0.0F, 24.0F, 0.0F);
            // The frame runs from y -10 to -8 and is 12 wide and 16 long. The mattress (texture
            // row 18) sits on it from -13 to -10, and the pillow from -15 to -13 at the z -7 end.
            bed.func_78784_a(0, 0).func_228303_a_(-6.0F, -10.0F, -8.0F, 12.0F, 2.0F, 16.0F, 0.0F, false);
            bed.func_78784_a(0, 18).func_228303_a_(-6.0F, -13.0F, -8.0F, 12.0F, 3.0F, 16.0F, 0.0F, false);
            bed.func_78784_a(0, 37).func_228303_a_(-4.0F, -15.0F, -7.0F, 8.0F, 2.0F, 4.0F, 0.0F, false);
            // The four legs share one texture patch at (40, 0), one at each corner: x -6 or 4, z
            // -8 or 6, each 2 by 2 and 8 high.
            bed.func_78784_a(40, 0).func_228303_a_(-6.0F, -8.0F, -8.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
            bed.func_78784_a(40, 0).func_228303_a_(4.0F, -8.0F, -8.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
            bed.func_78784_a(40, 0).func_228303_a_(-6.0F, -8.0F, 6.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
            bed.func_78784_a(40, 0).func_228303_a_(4.0F, -8.0F, 6.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(MedicBedEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
            // The whole part is drawn with the light, overlay and colour it is given.
            bed.func_228309_a_(ms, buffer, light, overlay, red, green, blue, alpha);
        }
    }
}
