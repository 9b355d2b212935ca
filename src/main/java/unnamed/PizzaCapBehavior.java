package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A cap: the crown on the head, the visor to the front and the button on top.
 */
public class PizzaCapBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-4.5F, -9.0F, -4.5F, 9.0F, 3.0F, 9.0F, 0.0F, false);
                main.func_78784_a(0, 12).func_228303_a_(-4.0F, -6.5F, -8.5F, 8.0F, 0.5F, 4.0F, 0.0F, false);
                main.func_78784_a(36, 0).func_228303_a_(-0.5F, -9.5F, -0.5F, 1.0F, 0.5F, 1.0F, 0.0F, false);
                return main;
            }
        };
    }
}
