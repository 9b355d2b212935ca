package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A gnome's tall pointed cap, narrowing in steps above the head.
 */
public class GnomeHatBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-4.5F, -10.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);
                main.func_78784_a(0, 11).func_228303_a_(-3.5F, -13.0F, -3.5F, 7.0F, 3.0F, 7.0F, 0.0F, false);
                main.func_78784_a(28, 11).func_228303_a_(-2.5F, -16.0F, -2.5F, 5.0F, 3.0F, 5.0F, 0.0F, false);
                main.func_78784_a(28, 0).func_228303_a_(-1.5F, -19.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
                main.func_78784_a(40, 0).func_228303_a_(-0.5F, -21.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
                return main;
            }
        };
    }
}
