package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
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
    private final float[][] boxes;

    /**
     * A shape of one part made of these boxes, each {u, v, x, y, z, width, height, depth} in
     * pixels on the part; a shape that builds its own parts overrides initModel instead.
     */
    protected VehicleModelBase(float[]... boxes) {
        this.boxes = boxes;
    }

    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                for (float[] box : boxes) main.func_78784_a((int) box[0], (int) box[1]).func_228303_a_(box[2], box[3], box[4], box[5], box[6], box[7], 0.0F, false);
                return main;
            }
        };
    }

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

        public ModelBuilder() {
            super(RenderType::func_228638_b_);
        }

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
