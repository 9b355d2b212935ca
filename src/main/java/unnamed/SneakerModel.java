/*
 * Builds a 32 by 32 textured model of two stacked boxes: initModel stores an anonymous
 * ModelBuilder whose build method returns the single root part.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SneakerModel extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                field_78090_t = 32;
                field_78089_u = 32;
                ModelRenderer main = new ModelRenderer(this);
                main.func_78793_a(-2.0F, 12.0F, 0.0F);
                main.func_78784_a(0, 8).func_228303_a_(-3.0F, 10.6F, -5.0F, 6.0F, 2.0F, 8.0F, 0.0F, false);
                // This box spans y 9.6 to 10.6, meeting the box above it, and its 24 by 7 texture
                // area at (0,0) ends just before v 8.
                main.func_78784_a(0, 0).func_228303_a_(-3.0F, 9.6F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
                return main;
            }
        };
    }
}
