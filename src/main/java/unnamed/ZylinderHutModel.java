/*
 * Builds a 64 by 64 textured model of an upright block on a flat plate: initModel stores an
 * anonymous ModelBuilder whose build method adds every box to one root part and returns it.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ZylinderHutModel extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                field_78090_t = 64;
                field_78089_u = 64;
                ModelRenderer main = new ModelRenderer(this);
                main.func_78793_a(0.0F, 24.0F, 0.0F);
                // The plate boxes all span y -9 to -8; this 8 by 14 strip plus the 3 by 8 sides
                // and the small 2 by 1 and 1 by 1 pieces step the outline in toward the corners.
                main.func_78784_a(0, 0).func_228303_a_(-4.0F, -9.0F, -7.0F, 8.0F, 1.0F, 14.0F, 0.0F, false);
                main.func_78784_a(0, 31).func_228303_a_(-7.0F, -9.0F, -4.0F, 3.0F, 1.0F, 8.0F, 0.0F, false);
                main.func_78784_a(0, 17).func_228303_a_(4.0F, -9.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(30, 0).func_228303_a_(4.0F, -9.0F, -4.0F, 3.0F, 1.0F, 8.0F, 0.0F, false);
                main.func_78784_a(0, 15).func_228303_a_(4.0F, -9.0F, 4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(6, 11).func_228303_a_(-6.0F, -9.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 11).func_228303_a_(-6.0F, -9.0F, 4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                // The upright boxes span y -18 to -9 and stop where the plate begins; 1-deep walls
                // around the 8 by 6 core reach 5 units out on each axis.
                main.func_78784_a(0, 40).func_228303_a_(-3.0F, -18.0F, -4.0F, 6.0F, 9.0F, 1.0F, 0.0F, false);
                main.func_78784_a(28, 41).func_228303_a_(-2.0F, -18.0F, 4.0F, 4.0F, 9.0F, 1.0F, 0.0F, false);
                main.func_78784_a(40, 11).func_228303_a_(-5.0F, -18.0F, -2.0F, 1.0F, 9.0F, 4.0F, 0.0F, false);
                main.func_78784_a(18, 37).func_228303_a_(4.0F, -18.0F, -2.0F, 1.0F, 9.0F, 4.0F, 0.0F, false);
                main.func_78784_a(0, 0).func_228303_a_(-3.0F, -18.0F, 3.0F, 6.0F, 9.0F, 1.0F, 0.0F, false);
                // Its 10 by 10 texture area from (38, 41) ends at u 48, v 51, inside the 64 by 64
                // bounds.
                main.func_78784_a(38, 41).func_228303_a_(-2.0F, -18.0F, -5.0F, 4.0F, 9.0F, 1.0F, 0.0F, false);
                main.func_78784_a(4, 21).func_228303_a_(-5.0F, -9.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 21).func_228303_a_(4.0F, -9.0F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(4, 19).func_228303_a_(4.0F, -9.0F, 5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 19).func_228303_a_(-5.0F, -9.0F, 5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(26, 25).func_228303_a_(-4.0F, -18.0F, -3.0F, 8.0F, 9.0F, 6.0F, 0.0F, false);
                return main;
            }
        };
    }
}
