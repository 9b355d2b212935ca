package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A mushroom cap: a wide brim over the head and a rounded top.
 */
public class MushroomHatBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-6.0F, -11.0F, -6.0F, 12.0F, 3.0F, 12.0F, 0.0F, false);
                main.func_78784_a(0, 15).func_228303_a_(-4.5F, -12.5F, -4.5F, 9.0F, 1.5F, 9.0F, 0.0F, false);
                return main;
            }
        };
    }
}
