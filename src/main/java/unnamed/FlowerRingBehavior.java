package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A ring of flowers lying round the head, with three blossoms.
 */
public class FlowerRingBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-5.0F, -8.0F, -5.0F, 10.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 2).func_228303_a_(-5.0F, -8.0F, 4.0F, 10.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 4).func_228303_a_(-5.0F, -8.0F, -4.0F, 1.0F, 1.0F, 8.0F, 0.0F, false);
                main.func_78784_a(18, 4).func_228303_a_(4.0F, -8.0F, -4.0F, 1.0F, 1.0F, 8.0F, 0.0F, false);
                main.func_78784_a(24, 0).func_228303_a_(-1.5F, -9.0F, -5.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
                main.func_78784_a(24, 3).func_228303_a_(3.5F, -9.0F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
                main.func_78784_a(24, 6).func_228303_a_(-5.5F, -9.0F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
                return main;
            }
        };
    }
}
