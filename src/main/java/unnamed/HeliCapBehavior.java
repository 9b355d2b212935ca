package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A propeller cap: the cap, the axle on top and the two crossed blades.
 */
public class HeliCapBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-4.5F, -9.0F, -4.5F, 9.0F, 3.0F, 9.0F, 0.0F, false);
                main.func_78784_a(36, 0).func_228303_a_(-0.5F, -11.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 12).func_228303_a_(-6.0F, -11.5F, -0.5F, 12.0F, 0.5F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 14).func_228303_a_(-0.5F, -11.5F, -6.0F, 1.0F, 0.5F, 12.0F, 0.0F, false);
                return main;
            }
        };
    }
}
