/*
 * Builds a 64 by 64 textured model, mostly from layers one unit tall: initModel stores an
 * anonymous ModelBuilder whose build method adds boxes to one root part, then attaches three child
 * parts that each repeat one corner pattern at another corner, and returns the root.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SombreroModel extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                field_78090_t = 64;
                field_78089_u = 64;
                ModelRenderer main = new ModelRenderer(this);
                // With the pivot at y 24, a box given at y -8.7 ends up at 15.3 in the parent's
                // space.
                main.func_78793_a(0.0F, 24.0F, 0.0F);
                // Three centred layers narrow upward: 7 by 7 at y -8.7, 5 by 5 at -9.7 and 3 by 3
                // at -10.7.
                main.func_78784_a(16, 1).func_228303_a_(-2.5F, -9.7F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F, false);
                main.func_78784_a(21, 3).func_228303_a_(-1.5F, -10.7F, -1.5F, 3.0F, 1.0F, 3.0F, 0.0F, false);
                main.func_78784_a(11, 1).func_228303_a_(-3.5F, -8.7F, -3.5F, 7.0F, 1.0F, 7.0F, 0.0F, false);
                // These four 1-deep strips lie at y -9.2, one on each side from 8 to 9 units out,
                // beyond the 12 by 12 layer at y -8.2, which reaches only 6 out.
                main.func_78784_a(24, 25).func_228303_a_(-4.0F, -9.2F, -9.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(13, 13).func_228303_a_(8.0F, -9.2F, -4.0F, 1.0F, 1.0F, 8.0F, 0.0F, false);
                main.func_78784_a(15, 0).func_228303_a_(-9.0F, -9.2F, -4.0F, 1.0F, 1.0F, 8.0F, 0.0F, false);
                main.func_78784_a(0, 25).func_228303_a_(-4.0F, -9.2F, 8.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
                // Two columns 8 tall run from y -7.6 to 0.4 at x 3.3 and -4.3, and the 8-wide bar
                // at y -0.5 spans between them.
                main.func_78784_a(4, 0).func_228303_a_(3.3F, -7.6F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 0).func_228303_a_(-4.3F, -7.6F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
                main.func_78784_a(26, 12).func_228303_a_(-4.0F, -0.5F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 14).func_228303_a_(-6.0F, -8.2F, -6.0F, 12.0F, 1.0F, 12.0F, 0.0F, false);
                // These 3 by 9 pieces and the 2 by 2 squares widen the y -8.7 layer past its 7 by
                // 7 centre out to 8.5 units.
                main.func_78784_a(11, 1).func_228303_a_(5.5F, -8.7F, -4.5F, 3.0F, 1.0F, 9.0F, 0.0F, false);
                main.func_78784_a(11, 1).func_228303_a_(-8.5F, -8.7F, -4.5F, 3.0F, 1.0F, 9.0F, 0.0F, false);
                main.func_78784_a(11, 1).func_228303_a_(-4.5F, -8.7F, -8.5F, 9.0F, 1.0F, 3.0F, 0.0F, false);
                main.func_78784_a(11, 1).func_228303_a_(-4.5F, -8.7F, 5.5F, 9.0F, 1.0F, 3.0F, 0.0F, false);
                main.func_78784_a(11, 1).func_228303_a_(-6.5F, -8.7F, -6.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
                // With the next three boxes this forms the -x, -z corner pattern; offset from (-6,
                // -8.7, -6) it matches the child boxes below, e.g. (-7, -9.2, -7) minus that point
                // gives (-1, -0.5, -1).
                main.func_78784_a(24, 25).func_228303_a_(-9.0F, -9.2F, -5.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(24, 25).func_228303_a_(-7.0F, -9.2F, -7.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(24, 25).func_228303_a_(-7.0F, -9.2F, -6.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(5, 17).func_228303_a_(-5.0F, -9.2F, -9.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
                main.func_78784_a(11, 1).func_228303_a_(-6.5F, -8.7F, 4.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
                main.func_78784_a(11, 1).func_228303_a_(4.5F, -8.7F, -6.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
                main.func_78784_a(11, 1).func_228303_a_(4.5F, -8.7F, 4.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);

                // The three children hold the same four boxes and differ only in pivot and in the
                // middle value passed to rotate: 1.5708, 3.1416 or -1.5708, close to π/2, π and
                // -π/2.
                ModelRenderer cube_r1 = new ModelRenderer(this);
                cube_r1.func_78793_a(-6.0F, -8.7F, 6.0F);
                // Once attached, the child's pivot is read in main's space, so (-6, -8.7, 6) is
                // relative to main's pivot.
                main.func_78792_a(cube_r1);
                rotate(cube_r1, 0.0F, 1.5708F, 0.0F);
                cube_r1.func_78784_a(24, 25).func_228303_a_(-3.0F, -0.5F, 1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r1.func_78784_a(24, 25).func_228303_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r1.func_78784_a(24, 25).func_228303_a_(-1.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r1.func_78784_a(5, 17).func_228303_a_(1.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);

                ModelRenderer cube_r2 = new ModelRenderer(this);
                cube_r2.func_78793_a(6.0F, -8.7F, 6.0F);
                main.func_78792_a(cube_r2);
                rotate(cube_r2, 0.0F, 3.1416F, 0.0F);
                cube_r2.func_78784_a(24, 25).func_228303_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r2.func_78784_a(24, 25).func_228303_a_(-1.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r2.func_78784_a(24, 25).func_228303_a_(-3.0F, -0.5F, 1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r2.func_78784_a(5, 17).func_228303_a_(1.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);

                ModelRenderer cube_r3 = new ModelRenderer(this);
                cube_r3.func_78793_a(6.0F, -8.7F, -6.0F);
                main.func_78792_a(cube_r3);
                rotate(cube_r3, 0.0F, -1.5708F, 0.0F);
                cube_r3.func_78784_a(24, 25).func_228303_a_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r3.func_78784_a(24, 25).func_228303_a_(-1.0F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r3.func_78784_a(24, 25).func_228303_a_(-3.0F, -0.5F, 1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r3.func_78784_a(5, 17).func_228303_a_(1.0F, -0.5F, -3.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
                // Only main is returned; the three children reach the caller through it.
                return main;
            }
        };
    }
}
