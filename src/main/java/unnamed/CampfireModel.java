/*
 * Builds one stone ring and three log crosses, each stage a lower cross. renderStage draws the
 * ring and then one cross. The plain model render shows stage 0, the tallest.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * The campfire: a ring of stones and the logs of its stage (StickBlockProperties.STAGE), lower
 * with each stage.
 */
public class CampfireModel extends Model {
    private final ModelRenderer stones;
    private final ModelRenderer[] stages = new ModelRenderer[3];

    public CampfireModel() {
        super(RenderType::func_228638_b_);
        // The texture is 64 by 32 pixels; the box UVs below are offsets into it.
        field_78090_t = 64;
        field_78089_u = 32;

        stones = new ModelRenderer(this);
        stones.func_78793_a(0.0F, 24.0F, 0.0F);
        // A 14 by 2 by 14 ring centred on the block, resting at the pivot at 24.
        stones.func_78784_a(0, 0).func_228303_a_(-7.0F, -2.0F, -7.0F, 14.0F, 2.0F, 14.0F, 0.0F, false);

        for (int i = 0; i < stages.length; i++) {
            // Log height is 6, 4 and 2 for stages 0, 1 and 2.
            float height = 6.0F - 2.0F * i;
            stages[i] = new ModelRenderer(this);
            stages[i].func_78793_a(0.0F, 22.0F, 0.0F);
            stages[i].func_78784_a(0, 16).func_228303_a_(-5.0F, -height, -1.0F, 10.0F, height, 2.0F, 0.0F, false);
            // The two boxes cross at the centre, one along X and one along Z, forming a plus of
            // logs.
            stages[i].func_78784_a(24, 16).func_228303_a_(-1.0F, -height, -5.0F, 2.0F, height, 10.0F, 0.0F, false);
        }
    }

    public void renderStage(int stage, MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {
        stones.func_228309_a_(ms, buffer, light, overlay, r, g, b, a);
        // The stage must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        stages[stage].func_228309_a_(ms, buffer, light, overlay, r, g, b, a);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {
        renderStage(0, ms, buffer, light, overlay, r, g, b, a);
    }
}
