package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The 3D shape of a cosmetic. It is made with the cosmetics in common code, also on a dedicated
 * server; initModel and the parts it builds run on the client only, when the shape is first drawn.
 */
public abstract class VehicleModelBase {
    protected ModelBuilder builder;

    @OnlyIn(Dist.CLIENT)
    protected abstract void initModel();

    /**
     * Draws the shape on a part of the player's model: its root takes that part's pivot and
     * angles, so the boxes are placed as on the part itself.
     */
    @OnlyIn(Dist.CLIENT)
    public void render(ModelRenderer at, MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        if (builder == null) initModel();
        builder.getMain().func_217177_a(at);
        builder.func_225598_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
    }

    protected void rotate(ModelRenderer part, float x, float y, float z) {
        part.field_78795_f = x;
        part.field_78796_g = y;
        part.field_78808_h = z;
    }

    /**
     * The model the parts are built against; build() runs once.
     */
    @OnlyIn(Dist.CLIENT)
    public abstract static class ModelBuilder extends Model {
        private ModelRenderer main;

        protected abstract ModelRenderer build();

        public ModelRenderer getMain() {
            if (main == null) main = build();
            return main;
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
            getMain().func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
        }
    }
}
