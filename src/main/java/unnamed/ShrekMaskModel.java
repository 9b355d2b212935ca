/*
 * Defines a model whose initModel only stores an anonymous builder. When that builder's build
 * runs, it makes one root part at pivot (0, 24, 0) holding a core 8 by 8 by 8 cube with narrower
 * slabs above and below, plus two angled children, and returns that root.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ShrekMaskModel extends VehicleModelBase{

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                field_78090_t = 128;
                field_78089_u = 128;

                ModelRenderer main = new ModelRenderer(this);
                main.func_78793_a(0.0F, 24.0F, 0.0F);
                main.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
                // The core ends at y 0, and two slabs stack under it: the 8-wide one on the next
                // line at y 0 to 1, then this 6-wide one at y 1 to 2.
                main.func_78784_a(20, 33).func_228303_a_(-3.0F, 1.0F, -4.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);
                main.func_78784_a(26, 6).func_228303_a_(-4.0F, 0.0F, -5.0F, 8.0F, 1.0F, 10.0F, 0.0F, false);
                main.func_78784_a(0, 0).func_228303_a_(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, 0.0F, false);
                // These mirror the slabs below the core: 8 wide at y -9 to -8, then 6 wide at y
                // -10 to -9.
                main.func_78784_a(22, 22).func_228303_a_(-4.0F, -9.0F, -5.0F, 8.0F, 1.0F, 10.0F, 0.0F, false);
                main.func_78784_a(0, 32).func_228303_a_(-3.0F, -10.0F, -4.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);
                main.func_78784_a(18, 42).func_228303_a_(-4.0F, -8.0F, 4.0F, 8.0F, 8.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 41).func_228303_a_(-4.0F, -8.0F, -5.0F, 8.0F, 8.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 0).func_228303_a_(-1.0F, -5.0F, -6.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

                ModelRenderer cube_r1 = new ModelRenderer(this);
                cube_r1.func_78793_a(-6.0F, -7.0F, 0.0F);
                main.func_78792_a(cube_r1);
                // 2.3562 is about 3π/4 (135°) and cube_r2's 0.7854 about π/4 (45°); both children
                // share pivot (-6, -7, 0), so their boxes turn 90° apart about the same point.
                rotate(cube_r1, 0.0F, 0.0F, 2.3562F);
                cube_r1.func_78784_a(24, 17).func_228303_a_(-11.7F, -8.5F, -2.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);

                ModelRenderer cube_r2 = new ModelRenderer(this);
                cube_r2.func_78793_a(-6.0F, -7.0F, 0.0F);
                main.func_78792_a(cube_r2);
                rotate(cube_r2, 0.0F, 0.0F, 0.7854F);
                cube_r2.func_78784_a(28, 0).func_228303_a_(-3.0F, -2.0F, -2.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);
                return main;
            }
        };
    }
}
