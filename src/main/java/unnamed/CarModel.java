/*
 * Defines the box geometry of a vehicle model, for the client only. initModel only stores an
 * anonymous ModelBuilder, so no boxes exist until its build method is called. build sets two
 * texture fields, fills one root ModelRenderer named main with boxes and attaches two rotated
 * child renderers before returning main.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CarModel extends VehicleModelBase{

    /**
     * Forge strips OnlyIn(Dist.CLIENT) members from dedicated-server builds, so this method must
     * only be reached from client code.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                // Both fields are set before the first new ModelRenderer(this), and every texture
                // offset passed below lies between 0 and 59.
                field_78090_t = 128;
                field_78089_u = 128;

                ModelRenderer main = new ModelRenderer(this);
                main.func_78793_a(0.0F, 0.0F, -4.0F);
                // Each line pairs a texture offset with a box call that takes six coordinates,
                // 0.0F and false. Many offsets repeat, so those boxes share one texture region.
                main.func_78784_a(34, 55).func_228303_a_(-4.5F, 6.0F, 6.0F, 9.0F, 7.0F, 2.0F, 0.0F, false);
                main.func_78784_a(4, 0).func_228303_a_(-4.5F, 6.0F, 0.0F, 9.0F, 7.0F, 2.0F, 0.0F, false);
                main.func_78784_a(36, 40).func_228303_a_(-4.5F, 1.0F, 0.4F, 9.0F, 5.0F, 2.0F, 0.0F, false);
                // Six bars at second arguments 1.8, 3.1 and 4.4, each placed once at third
                // argument 0.2 and once at 5.7, forming two matching stacks.
                main.func_78784_a(10, 4).func_228303_a_(-3.5F, 1.8F, 0.2F, 7.0F, 1.0F, 2.0F, 0.0F, false);
                main.func_78784_a(3, 7).func_228303_a_(-3.5F, 1.8F, 5.7F, 7.0F, 1.0F, 2.0F, 0.0F, false);
                main.func_78784_a(0, 13).func_228303_a_(-3.5F, 3.1F, 5.7F, 7.0F, 1.0F, 2.0F, 0.0F, false);
                main.func_78784_a(25, 20).func_228303_a_(-3.5F, 3.1F, 0.2F, 7.0F, 1.0F, 2.0F, 0.0F, false);
                main.func_78784_a(0, 13).func_228303_a_(-3.5F, 4.4F, 5.7F, 7.0F, 1.0F, 2.0F, 0.0F, false);
                main.func_78784_a(38, 59).func_228303_a_(-3.5F, 4.4F, 0.2F, 7.0F, 1.0F, 2.0F, 0.0F, false);
                // Four copies of one piece with texture (9, 23), differing only in first argument
                // (-3.5 or 1.5) and third (0.7 or 6.3).
                main.func_78784_a(9, 23).func_228303_a_(-3.5F, -1.0F, 0.7F, 2.0F, 3.0F, 1.0F, 0.0F, false);
                main.func_78784_a(9, 23).func_228303_a_(1.5F, -1.0F, 0.7F, 2.0F, 3.0F, 1.0F, 0.0F, false);
                main.func_78784_a(9, 23).func_228303_a_(1.5F, -1.0F, 6.3F, 2.0F, 3.0F, 1.0F, 0.0F, false);
                main.func_78784_a(9, 23).func_228303_a_(-3.5F, -1.0F, 6.3F, 2.0F, 3.0F, 1.0F, 0.0F, false);
                main.func_78784_a(0, 18).func_228303_a_(1.5F, -1.3F, 1.0F, 2.0F, 1.0F, 6.0F, 0.0F, false);
                main.func_78784_a(0, 18).func_228303_a_(-3.5F, -1.3F, 1.0F, 2.0F, 1.0F, 6.0F, 0.0F, false);
                main.func_78784_a(32, 40).func_228303_a_(-4.5F, 1.0F, 5.5F, 9.0F, 5.0F, 2.0F, 0.0F, false);
                // The same four-way pattern with first argument -3.5 or 0.4 and third -0.5 or 6.4.
                // The next four boxes repeat it with third argument -0.7 or 7.6.
                main.func_78784_a(6, 42).func_228303_a_(-3.5F, 8.4F, -0.5F, 3.0F, 3.0F, 2.0F, 0.0F, false);
                main.func_78784_a(9, 43).func_228303_a_(0.4F, 8.4F, -0.5F, 3.0F, 3.0F, 2.0F, 0.0F, false);
                main.func_78784_a(4, 44).func_228303_a_(0.4F, 8.4F, 6.4F, 3.0F, 3.0F, 2.0F, 0.0F, false);
                main.func_78784_a(9, 43).func_228303_a_(-3.5F, 8.4F, 6.4F, 3.0F, 3.0F, 2.0F, 0.0F, false);
                main.func_78784_a(35, 38).func_228303_a_(-3.5F, 7.4F, -0.7F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(53, 31).func_228303_a_(0.4F, 7.4F, -0.7F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(39, 50).func_228303_a_(0.4F, 7.4F, 7.6F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                main.func_78784_a(38, 11).func_228303_a_(-3.5F, 7.4F, 7.6F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                // Upright pieces at first argument -5.5 or 4.5, each placed at third argument 6.5
                // and 0.5.
                main.func_78784_a(38, 55).func_228303_a_(-5.5F, 6.0F, 6.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
                main.func_78784_a(12, 3).func_228303_a_(-5.5F, 6.0F, 0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
                main.func_78784_a(40, 56).func_228303_a_(4.5F, 6.0F, 6.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
                main.func_78784_a(40, 55).func_228303_a_(4.5F, 6.0F, 0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
                main.func_78784_a(31, 39).func_228303_a_(4.1F, 1.0F, 0.9F, 1.0F, 5.0F, 1.0F, 0.0F, false);
                main.func_78784_a(30, 43).func_228303_a_(4.1F, 1.0F, 6.1F, 1.0F, 5.0F, 1.0F, 0.0F, false);
                main.func_78784_a(29, 43).func_228303_a_(-5.1F, 1.0F, 0.9F, 1.0F, 5.0F, 1.0F, 0.0F, false);
                main.func_78784_a(31, 40).func_228303_a_(-5.1F, 1.0F, 6.1F, 1.0F, 5.0F, 1.0F, 0.0F, false);
                main.func_78784_a(44, 51).func_228303_a_(4.0F, 6.0F, 1.5F, 2.0F, 7.0F, 5.0F, 0.0F, false);
                main.func_78784_a(42, 40).func_228303_a_(3.6F, 1.0F, 1.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);
                main.func_78784_a(26, 38).func_228303_a_(-5.5F, 1.0F, 1.5F, 2.0F, 5.0F, 5.0F, 0.0F, false);
                // Side bars at first argument 1.8 or -5.7, at the same three heights used by the
                // central stacks.
                main.func_78784_a(9, 1).func_228303_a_(1.8F, 1.8F, 2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
                main.func_78784_a(13, 3).func_228303_a_(-5.7F, 1.8F, 2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
                main.func_78784_a(10, 3).func_228303_a_(-5.7F, 3.1F, 2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
                main.func_78784_a(39, 58).func_228303_a_(1.8F, 3.1F, 2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
                main.func_78784_a(4, 11).func_228303_a_(-5.7F, 4.4F, 2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
                main.func_78784_a(26, 0).func_228303_a_(1.8F, 4.4F, 2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
                main.func_78784_a(46, 51).func_228303_a_(-6.0F, 6.0F, 1.5F, 2.0F, 7.0F, 5.0F, 0.0F, false);

                // cube_r1 reaches the returned object only through this call to func_78792_a on
                // main.
                ModelRenderer cube_r1 = new ModelRenderer(this);
                cube_r1.func_78793_a(0.0F, 12.0F, -4.0F);
                main.func_78792_a(cube_r1);
                // 1.5708 is π/2 to four places. cube_r1 gets it negative in the middle slot and
                // cube_r2 positive, so the two children turn opposite ways.
                rotate(cube_r1, 0.0F, -1.5708F, 0.0F);
                cube_r1.func_78784_a(4, 44).func_228303_a_(6.55F, -3.6F, 4.35F, 3.0F, 3.0F, 2.0F, 0.0F, false);
                cube_r1.func_78784_a(39, 50).func_228303_a_(6.55F, -4.6F, 5.55F, 3.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r2 = new ModelRenderer(this);
                // cube_r2 sits at 11 in its second argument where cube_r1 sits at 12. Its first
                // box reuses texture offset (39, 50), already used on main and cube_r1.
                cube_r2.func_78793_a(0.0F, 11.0F, -4.0F);
                main.func_78792_a(cube_r2);
                rotate(cube_r2, 0.0F, 1.5708F, 0.0F);
                cube_r2.func_78784_a(39, 50).func_228303_a_(-9.55F, -3.6F, 5.55F, 3.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r2.func_78784_a(4, 42).func_228303_a_(-9.55F, -2.6F, 4.35F, 3.0F, 3.0F, 2.0F, 0.0F, false);
                return main;
            }
        };
    }
}
