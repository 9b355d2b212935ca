package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Bunny ears standing up from a band over the head.
 */
public class BunnyEarsBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-3.0F, -15.0F, -0.5F, 2.0F, 7.0F, 1.0F, 0.0F, false);
                main.func_78784_a(6, 0).func_228303_a_(1.0F, -15.0F, -0.5F, 2.0F, 7.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 8).func_228303_a_(-4.5F, -8.5F, -0.5F, 9.0F, 1.0F, 1.0F, 0.0F, false);
                return main;
            }
        };
    }
}
