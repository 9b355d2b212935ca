package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Earbuds: a bud in each ear with its stem hanging down.
 */
public class QpodsBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-4.5F, -4.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(4, 0).func_228303_a_(-4.5F, -3.0F, -0.5F, 0.5F, 2.0F, 0.5F, 0.0F, false);
                main.func_78784_a(0, 0).func_228303_a_(3.5F, -4.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(4, 0).func_228303_a_(4.0F, -3.0F, -0.5F, 0.5F, 2.0F, 0.5F, 0.0F, false);
                return main;
            }
        };
    }
}
