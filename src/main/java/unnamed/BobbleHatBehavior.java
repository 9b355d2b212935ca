package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A knitted beanie with a bobble on top.
 */
public class BobbleHatBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-4.5F, -10.0F, -4.5F, 9.0F, 4.0F, 9.0F, 0.0F, false);
                main.func_78784_a(0, 13).func_228303_a_(-3.5F, -11.0F, -3.5F, 7.0F, 1.0F, 7.0F, 0.0F, false);
                main.func_78784_a(28, 13).func_228303_a_(-1.5F, -14.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
                return main;
            }
        };
    }
}
