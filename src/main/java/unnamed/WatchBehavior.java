package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A wristwatch: the strap round the wrist of the left arm and the face on its outer side.
 */
public class WatchBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                ModelRenderer main = new ModelRenderer(this);
                main.func_78784_a(0, 0).func_228303_a_(-1.5F, 7.0F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F, false);
                main.func_78784_a(0, 6).func_228303_a_(3.0F, 6.5F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
                return main;
            }
        };
    }
}
