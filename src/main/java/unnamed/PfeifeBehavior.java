package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A pipe in the mouth: the stem to the front and the bowl at its end.
 */
public class PfeifeBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(0.5F, -2.0F, -7.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
                main.func_78784_a(0, 4).func_228303_a_(0.0F, -4.0F, -8.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
                return main;
            }
        };
    }
}
