package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A boxing glove over the hand, with its cuff and thumb; the same on either arm.
 */
public class BoxingGloveBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-3.0F, 8.0F, -3.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
                main.func_78784_a(0, 11).func_228303_a_(-2.5F, 6.5F, -2.5F, 5.0F, 1.5F, 5.0F, 0.0F, false);
                main.func_78784_a(20, 11).func_228303_a_(-1.0F, 9.0F, -4.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
                return main;
            }
        };
    }
}
