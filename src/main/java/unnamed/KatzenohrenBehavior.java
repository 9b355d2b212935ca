package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Cat ears on the top of the head.
 */
public class KatzenohrenBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-3.5F, -10.0F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 3).func_228303_a_(-3.0F, -11.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(8, 0).func_228303_a_(0.5F, -10.0F, -1.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
                main.func_78784_a(8, 3).func_228303_a_(1.0F, -11.0F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                return main;
            }
        };
    }
}
