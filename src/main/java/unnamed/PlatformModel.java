/*
 * Client-only model whose builder, when build is called, sets both texture fields to 32 and
 * returns one root renderer holding two boxes.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PlatformModel extends VehicleModelBase{

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                field_78090_t = 32;
                field_78089_u = 32;

                ModelRenderer main = new ModelRenderer(this);
                main.func_78793_a(-2.0F, 12.0F, 0.0F);
                // Texture offsets (0, 8) and (0, 0) give the two boxes separate texture regions.
                main.func_78784_a(0, 8).func_228303_a_(-3.0F, 10.6F, -5.0F, 6.0F, 2.0F, 8.0F, 0.0F, false);
                main.func_78784_a(0, 0).func_228303_a_(-3.0F, 8.6F, -3.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
                return main;
            }
        };
    }
}
