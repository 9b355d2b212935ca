/*
 * Builds a cabinet and a lid on a 64 by 64 texture, and draws the cabinet and then the lid with
 * the caller's light, overlay and color. Only the lid part is public, so code outside the class
 * can turn it.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * The box machine: a cabinet and its lid (body), hinged at the back edge; ScoreMachineRenderer
 * sets the lid's angle.
 */
public class ScoreMachineModel extends Model {
    public final ModelRenderer body;
    private final ModelRenderer cabinet;

    public ScoreMachineModel() {
        super(RenderType::func_228638_b_);
        field_78090_t = 64;
        field_78089_u = 64;

        cabinet = new ModelRenderer(this);
        cabinet.func_78784_a(0, 0).func_228303_a_(-8.0F, -6.0F, -8.0F, 16.0F, 14.0F, 16.0F, 0.0F, false);

        body = new ModelRenderer(this);
        // Pivot at z 8, the cabinet's far face (-8 + 16), and at y -6, the cabinet's lowest y,
        // where the 2-high lid box meets it; the lid box spans z -16 to 0 from here, so it covers
        // -8 to 8 like the cabinet.
        body.func_78793_a(0.0F, -6.0F, 8.0F);
        body.func_78784_a(0, 30).func_228303_a_(-8.0F, -2.0F, -16.0F, 16.0F, 2.0F, 16.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {
        cabinet.func_228309_a_(ms, buffer, light, overlay, r, g, b, a);
        body.func_228309_a_(ms, buffer, light, overlay, r, g, b, a);
    }
}
