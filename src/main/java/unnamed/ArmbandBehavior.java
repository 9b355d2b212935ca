package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * An armband round the upper left arm.
 */
public class ArmbandBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-1.5F, 2.0F, -2.5F, 5.0F, 2.0F, 5.0F, 0.0F, false);
                return main;
            }
        };
    }
}
