package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A fedora: the wide brim, the crown and its band.
 */
public class FedoraBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-6.0F, -8.5F, -6.0F, 12.0F, 0.5F, 12.0F, 0.0F, false);
                main.func_78784_a(0, 13).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 3.5F, 8.0F, 0.0F, false);
                main.func_78784_a(0, 25).func_228303_a_(-4.25F, -9.5F, -4.25F, 8.5F, 1.0F, 8.5F, 0.0F, false);
                return main;
            }
        };
    }
}
