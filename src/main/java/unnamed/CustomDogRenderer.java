/*
 * Draws the dog with a 0.5 shadow, using one fixed texture. The body part carries torso, head,
 * snout and tail as boxes, so these parts never move on their own. Four separate leg parts swing
 * in diagonal pairs according to the walk animation values. Rendering draws the body and then each
 * leg, all with the tint passed in.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

/**
 * Draws the dog: body, head with snout, tail and four legs that swing as it walks.
 */
public class CustomDogRenderer extends MobRenderer<CustomDogEntity, CustomDogRenderer.DogModel> {
    public CustomDogRenderer(EntityRendererManager manager) {
        // 0.5F is the radius of the shadow under the dog.
        super(manager, new DogModel(), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(CustomDogEntity entity) {
        // A new location is built for every call, always pointing at the same texture.
        return new ResourceLocation("pizzamod:textures/entities/custom_dog.png");
    }

    public static class DogModel extends EntityModel<CustomDogEntity> {
        private final ModelRenderer body = new ModelRenderer(this);
        private final ModelRenderer[] legs = new ModelRenderer[4];

        DogModel() {
            // All body boxes are placed relative to this pivot: the torso spans z -5 to 5, the
            // head z -10 to -5 and raised 3, the snout z -13 to -10, and the tail z 5 to 12.
            body.func_78793_a(0.0F, 14.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 10.0F, 0.0F, false);
            body.func_78784_a(32, 0).func_228303_a_(-3.0F, -6.0F, -10.0F, 6.0F, 6.0F, 5.0F, 0.0F, false);
            body.func_78784_a(32, 11).func_228303_a_(-1.5F, -3.0F, -13.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            body.func_78784_a(0, 16).func_228303_a_(-1.0F, -3.0F, 5.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);
            for (int i = 0; i < 4; i++) {
                legs[i] = new ModelRenderer(this);
                // Even-numbered legs sit at x -2 and odd ones at x 2, while legs 0 and 1 are front
                // (z -4) and 2 and 3 are back (z 4); each is 7 long below a pivot at y 17,
                // reaching y 24.
                legs[i].func_78793_a(i % 2 == 0 ? -2.0F : 2.0F, 17.0F, i < 2 ? -4.0F : 4.0F);
                legs[i].func_78784_a(0, 25).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
            }
        }

        @Override
        public void func_225597_a_(CustomDogEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            for (int i = 0; i < 4; i++)
                legs[i].field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (i == 0 || i == 3 ? 0.0F : (float) Math.PI)) * 1.4F * limbSwingAmount;
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
            // netHeadYaw and headPitch go unused, so the head turns only with the whole body.
            body.func_228309_a_(ms, buffer, light, overlay, red, green, blue, alpha);
            for (ModelRenderer leg : legs)
                leg.func_228309_a_(ms, buffer, light, overlay, red, green, blue, alpha);
        }
    }
}
