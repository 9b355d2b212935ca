package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A wreath round the top of the head with a flower at the front.
 */
public class FlowerRingHelmetBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 2).func_228303_a_(-4.5F, -8.5F, 3.5F, 9.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 4).func_228303_a_(-4.5F, -8.5F, -3.5F, 1.0F, 1.0F, 7.0F, 0.0F, false);
                main.func_78784_a(16, 4).func_228303_a_(3.5F, -8.5F, -3.5F, 1.0F, 1.0F, 7.0F, 0.0F, false);
                main.func_78784_a(20, 0).func_228303_a_(-1.0F, -9.5F, -5.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
                return main;
            }
        };
    }
}
