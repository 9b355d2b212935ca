/*
 * A VehicleModelBase whose model, on the client only, is the body part of a new CrownModel.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The jungle crown: the parts of CrownModel.
 */
public class JungleCrownBehavior extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        // The builder creates a CrownModel each time build() runs and hands back only its body
        // part.
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                return new CrownModel().body;
            }
        };
    }
}
