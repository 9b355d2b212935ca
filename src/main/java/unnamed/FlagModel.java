/*
 * The flag is built from two boxes on a 64 by 64 texture; the pole is drawn untinted while the
 * cloth takes the caller's colour.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * The gang war flag: a pole with a cloth, drawn with pizzamod:textures/entities/flag.png.
 */
public class FlagModel extends Model {
    private final ModelRenderer pole;
    private final ModelRenderer cloth;

    public FlagModel() {
        super(RenderType::func_228638_b_);
        field_78090_t = 64;
        field_78089_u = 64;
        pole = new ModelRenderer(this);
        pole.func_78793_a(0.0F, 24.0F, 0.0F);
        // With the pivot at y 24 and the box running from -32 to 0, the pole spans y -8 to 24. Its
        // UV block is 2×(2+2)=8 wide, so the cloth's UV starts at u 8.
        pole.func_78784_a(0, 0).func_228303_a_(-1.0F, -32.0F, -1.0F, 2.0F, 32.0F, 2.0F, 0.0F, false);
        cloth = new ModelRenderer(this);
        cloth.func_78793_a(0.0F, 24.0F, 0.0F);
        cloth.func_78784_a(8, 0).func_228303_a_(1.0F, -32.0F, -0.5F, 20.0F, 12.0F, 1.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Drawing the pole in fixed white means a tint passed in colours only the cloth.
        pole.func_228309_a_(ms, buffer, light, overlay, 1.0F, 1.0F, 1.0F, alpha);
        cloth.func_228309_a_(ms, buffer, light, overlay, red, green, blue, alpha);
    }
}
