/*
 * Supplies a client-only model: initModel stores in builder a ModelBuilder whose build() sets a 64
 * by 64 texture and returns one root part with its pivot at (0, 12, 0). The root holds every box,
 * plus one child part tilted about the x axis.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SchlittschuheModel extends VehicleModelBase{

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                field_78090_t = 64;
                field_78089_u = 64;

                ModelRenderer main = new ModelRenderer(this);
                main.func_78793_a(0.0F, 12.0F, 0.0F);
                // The 1-wide pieces, from x -0.5 to 0.5 and y 12.5 to 16, run along z from -11.8
                // to 6.2, below the wider parts.
                main.func_78784_a(0, 0).func_228303_a_(-0.5F, 14.0F, -8.8F, 1.0F, 2.0F, 13.0F, 0.0F, false);
                main.func_78784_a(28, 12).func_228303_a_(-0.5F, 15.0F, 4.2F, 1.0F, 1.0F, 2.0F, 0.0F, false);
                // At -0.499, this box's face lies 0.001 inside the -0.5 faces of the neighbouring
                // 1-wide boxes.
                main.func_78784_a(10, 29).func_228303_a_(-0.499F, 12.5F, 0.2F, 1.0F, 2.0F, 2.0F, 0.0F, false);
                main.func_78784_a(16, 33).func_228303_a_(-0.499F, 13.0F, -4.8F, 1.0F, 2.0F, 1.0F, 0.0F, false);
                main.func_78784_a(34, 12).func_228303_a_(-0.5F, 13.5F, -9.8F, 1.0F, 2.0F, 1.0F, 0.0F, false);
                main.func_78784_a(16, 29).func_228303_a_(-0.5F, 12.5F, -11.8F, 1.0F, 2.0F, 2.0F, 0.0F, false);
                main.func_78784_a(0, 22).func_228303_a_(-3.0F, 11.0F, -8.0F, 6.0F, 2.0F, 5.0F, 0.0F, false);
                main.func_78784_a(28, 34).func_228303_a_(-0.499F, 13.5F, -5.8F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(32, 34).func_228303_a_(-0.499F, 13.5F, -3.8F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                // This 6 by 1 by 6 floor at y 12 to 13 and the four 5-high walls from y 7 to 12
                // form an open-topped shell from x -3 to 3 and z -3 to 3.
                main.func_78784_a(0, 15).func_228303_a_(-3.0F, 12.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
                main.func_78784_a(22, 26).func_228303_a_(-3.0F, 7.0F, 2.0F, 6.0F, 5.0F, 1.0F, 0.0F, false);
                main.func_78784_a(24, 15).func_228303_a_(-3.0F, 7.0F, -3.0F, 6.0F, 5.0F, 1.0F, 0.0F, false);
                main.func_78784_a(28, 0).func_228303_a_(2.0F, 7.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
                main.func_78784_a(0, 29).func_228303_a_(-3.0F, 7.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
                main.func_78784_a(22, 22).func_228303_a_(-3.0F, 10.0F, -6.0F, 6.0F, 1.0F, 3.0F, 0.0F, false);
                main.func_78784_a(28, 9).func_228303_a_(-1.0F, 9.0F, -5.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
                main.func_78784_a(10, 33).func_228303_a_(-1.0F, 10.0F, -7.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(28, 32).func_228303_a_(-1.0F, 12.0F, -9.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r1 = new ModelRenderer(this);
                // The child's pivot is relative to the root's, so with an unrotated root it sits
                // at (-0.5, 25.25, 0.95) in model space.
                cube_r1.func_78793_a(-0.5F, 13.25F, 0.95F);
                main.func_78792_a(cube_r1);
                // The angle, -0.5672 radians or about -32.5 degrees about x, tilts the child's
                // single box relative to the root.
                rotate(cube_r1, -0.5672F, 0.0F, 0.0F);
                cube_r1.func_78784_a(22, 32).func_228303_a_(0.001F, -1.112F, 3.14F, 1.0F, 1.0F, 2.0F, 0.0F, false);
                return main;
            }
        };
    }
}
