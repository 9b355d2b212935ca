package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A monocle before the right eye with its chain.
 */
public class MonokelBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, -4.5F, 2.0F, 2.0F, 0.5F, 0.0F, false);
                main.func_78784_a(6, 0).func_228303_a_(-1.5F, -3.0F, -4.4F, 0.3F, 3.0F, 0.3F, 0.0F, false);
                return main;
            }
        };
    }
}
