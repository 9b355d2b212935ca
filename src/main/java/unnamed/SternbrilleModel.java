/*
 * Defines a model whose initModel stores an anonymous builder; its build makes one root part
 * pivoted at the origin on a 32 by 32 texture and returns it. The root holds two side rails and a
 * short front bar directly, two tilted children with a cube pair at the rails' rear ends, and
 * twenty-two children at z -2.7, each turned only about z and holding one box. Every child is
 * attached to main and turned before its box is added, and many groups copy another group's
 * numbers, so edits often have to be made twice.
 */
package unnamed;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SternbrilleModel extends VehicleModelBase {

    @Override
    @OnlyIn(Dist.CLIENT)
    protected void initModel() {
        // Nothing is built here: initModel only stores the builder, and the parts exist once build
        // is called and returns main.
        this.builder = new ModelBuilder() {
            @Override
            protected ModelRenderer build() {
                field_78090_t = 32;
                field_78089_u = 32;
                // main is the only part returned, and every child below is reachable only through
                // it.
                ModelRenderer main = new ModelRenderer(this);
                // The pivot stays at the origin rather than y 24, so all offsets below are
                // measured from 0.
                main.func_78793_a(0.0F, 0.0F, 0.0F);
                // This rail and the one two lines down share the z span -4.4 to 1.6, at x -4.85
                // and 4.0. The cube_r1 and cube_r2 boxes line up with them.
                main.func_78784_a(0, 7).func_228303_a_(-4.85F, -3.625F, -4.4F, 1.0F, 1.0F, 6.0F, 0.0F, false);
                // Front bar: x -1.9 to 2.1 fits between the rails' inner faces at -3.85 and 4.0, z
                // -4.65 starts 0.25 ahead of their -4.4 ends, and its y -3.725 is 0.1 below the
                // rails' -3.625.
                main.func_78784_a(0, 14).func_228303_a_(-1.9F, -3.725F, -4.65F, 4.0F, 1.0F, 1.0F, 0.0F, false);
                // Its z span ends at -4.4 + 6 = 1.6; the tilted children below are pivoted beyond
                // that end, at z 2.1728 and 3.8615.
                main.func_78784_a(0, 0).func_228303_a_(4.0F, -3.625F, -4.4F, 1.0F, 1.0F, 6.0F, 0.0F, false);

                // This pivot sits 2.1728 - 1.6 = 0.5728 past the rails' end, so the boxes of this
                // child extend beyond both rails.
                ModelRenderer cube_r1 = new ModelRenderer(this);
                // The pivots of cube_r1 and cube_r2 share x 4.5, the midpoint of the 4.0 to 5.0
                // rail.
                cube_r1.func_78793_a(4.5F, -2.4344F, 2.1728F);
                // Attach, then rotate, then add boxes; the same order is repeated for every child
                // in this build.
                main.func_78792_a(cube_r1);
                rotate(cube_r1, -1.1781F, 0.0F, 0.0F);
                // 4.5 - 0.5 = 4.0 and 4.5 - 9.35 = -4.85 give the x values of the two rails. One
                // rotation of -1.1781 (-67.5°) therefore tilts both ends alike.
                cube_r1.func_78784_a(18, 8).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                // The two ends use different texture offsets, (18, 8) and (12, 20), so each end
                // can be painted separately.
                cube_r1.func_78784_a(12, 20).func_228303_a_(-9.35F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r2 = new ModelRenderer(this);
                // Between the two pivots z rises by 1.6887 and y by 0.843, so cube_r2 continues
                // further along from cube_r1.
                cube_r2.func_78793_a(4.5F, -1.5914F, 3.8615F);
                main.func_78792_a(cube_r2);
                // -0.5672 is about -32.5°, against -67.5° for cube_r1.
                rotate(cube_r2, -0.5672F, 0.0F, 0.0F);
                // Its x, -0.49 to 0.51, lands at 4.01 to 5.01 after the 4.5 pivot, 0.01 beyond
                // cube_r1's 4.0 to 5.0; the next box's -9.351 gives -4.851, 0.001 beyond -4.85.
                // Both children turn only about x, which leaves x unchanged, so without these
                // offsets their x faces would share planes with cube_r1's.
                cube_r2.func_78784_a(16, 17).func_228303_a_(-0.49F, -0.5F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                cube_r2.func_78784_a(8, 20).func_228303_a_(-9.351F, -0.5F, -3.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r3 = new ModelRenderer(this);
                // cube_r3 to cube_r24 all sit at z -2.7 and turn only about z. They come in pairs
                // whose x differs by exactly 5.0: r3/r19, r4/r24, r5/r23, r6/r22, r7/r21, r8/r20,
                // r9/r18, r10/r17, r11/r16, r12/r15 and r13/r14. Paired groups share angle and box
                // values, so a change to one needs the same change to its partner.
                cube_r3.func_78793_a(-2.4F, 1.525F, -2.7F);
                main.func_78792_a(cube_r3);
                // -0.7854 is -45°. The other angles in this cluster are -72.5° (-1.2654), -100°
                // (-1.7453), -17.5° (-0.3054), +30° (0.5236), -30°, -40° (-0.6981) and -80°
                // (-1.3963).
                rotate(cube_r3, 0.0F, 0.0F, -0.7854F);
                // Z values such as -2.001, -2.002 and -1.99 stay just off -2.0, so overlapping
                // boxes in this cluster do not lie in one plane.
                cube_r3.func_78784_a(0, 19).func_228303_a_(2.0F, -5.0F, -2.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r4 = new ModelRenderer(this);
                cube_r4.func_78793_a(-1.9F, 0.75F, -2.7F);
                main.func_78792_a(cube_r4);
                rotate(cube_r4, 0.0F, 0.0F, -1.2654F);
                // The box starts 4 units along the child's turned x axis, so changing either the
                // pivot or the angle shifts where it lands; its partner cube_r24 repeats both the
                // angle and this box.
                cube_r4.func_78784_a(20, 18).func_228303_a_(4.0F, -2.886F, -2.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r5 = new ModelRenderer(this);
                cube_r5.func_78793_a(0.35F, 0.211F, -2.7F);
                main.func_78792_a(cube_r5);
                rotate(cube_r5, 0.0F, 0.0F, -1.7453F);
                // One of eight 2-high boxes in the cluster, four pairs in all, among otherwise
                // 1-high cubes; the partner is cube_r23.
                cube_r5.func_78784_a(8, 17).func_228303_a_(4.0F, -3.348F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r6 = new ModelRenderer(this);
                cube_r6.func_78793_a(-5.65F, -0.678F, -2.7F);
                main.func_78792_a(cube_r6);
                rotate(cube_r6, 0.0F, 0.0F, -0.3054F);
                cube_r6.func_78784_a(20, 6).func_228303_a_(4.0F, -2.835F, -2.002F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r7 = new ModelRenderer(this);
                cube_r7.func_78793_a(0.43F, 1.525F, -2.7F);
                main.func_78792_a(cube_r7);
                rotate(cube_r7, 0.0F, 0.0F, -0.7854F);
                // Spans local x 0.998 to 2.998, 0.002 short of 1 to 3, so its ends do not fall on
                // whole-number planes; cube_r21 carries the same numbers.
                cube_r7.func_78784_a(14, 6).func_228303_a_(0.998F, -5.0F, -2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r8 = new ModelRenderer(this);
                cube_r8.func_78793_a(-8.65F, -2.5F, -2.7F);
                main.func_78792_a(cube_r8);
                // This is the only positive turn in the cluster, and its partner cube_r20 uses the
                // same +30°.
                rotate(cube_r8, 0.0F, 0.0F, 0.5236F);
                // Pivot x -8.65 is the lowest in the cluster; the box's 4.028 offset along the
                // turned x axis pulls it back toward the rest.
                cube_r8.func_78784_a(12, 17).func_228303_a_(4.028F, -3.726F, -2.002F, 1.0F, 2.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r9 = new ModelRenderer(this);
                cube_r9.func_78793_a(-5.45F, 3.182F, -2.7F);
                main.func_78792_a(cube_r9);
                rotate(cube_r9, 0.0F, 0.0F, -0.6981F);
                // One of only two 3-wide boxes, with cube_r18; its -1.99 depth puts it 0.01 toward
                // +z from the -2.0 plane.
                cube_r9.func_78784_a(14, 2).func_228303_a_(4.2F, -3.212F, -1.99F, 3.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r10 = new ModelRenderer(this);
                cube_r10.func_78793_a(-2.9F, 3.025F, -2.7F);
                main.func_78792_a(cube_r10);
                rotate(cube_r10, 0.0F, 0.0F, -0.7854F);
                cube_r10.func_78784_a(0, 16).func_228303_a_(4.035F, -3.855F, -2.001F, 1.0F, 2.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r11 = new ModelRenderer(this);
                cube_r11.func_78793_a(-4.15F, 2.25F, -2.7F);
                main.func_78792_a(cube_r11);
                rotate(cube_r11, 0.0F, 0.0F, -0.5236F);
                // -30°, the negative of cube_r8's angle, though the two boxes differ (4.08 against
                // 4.028, -3.8 against -3.726).
                cube_r11.func_78784_a(4, 16).func_228303_a_(4.08F, -3.8F, -2.002F, 1.0F, 2.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r12 = new ModelRenderer(this);
                cube_r12.func_78793_a(0.35F, 1.182F, -2.7F);
                main.func_78792_a(cube_r12);
                rotate(cube_r12, 0.0F, 0.0F, -1.3963F);
                // -80°, the steepest turn in the cluster after cube_r5's -100°.
                cube_r12.func_78784_a(16, 19).func_228303_a_(4.0F, -3.239F, -2.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r13 = new ModelRenderer(this);
                cube_r13.func_78793_a(-3.15F, 0.775F, -2.7F);
                main.func_78792_a(cube_r13);
                rotate(cube_r13, 0.0F, 0.0F, -0.7854F);
                cube_r13.func_78784_a(18, 14).func_228303_a_(4.0F, -4.0F, -1.99F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                // From here the partners run in reverse: cube_r14 to cube_r18 match cube_r13 down
                // to cube_r9, cube_r19 matches cube_r3, and cube_r20 to cube_r24 match cube_r8
                // down to cube_r4, so a partner can be found by counting back.
                ModelRenderer cube_r14 = new ModelRenderer(this);
                cube_r14.func_78793_a(1.85F, 0.775F, -2.7F);
                main.func_78792_a(cube_r14);
                rotate(cube_r14, 0.0F, 0.0F, -0.7854F);
                cube_r14.func_78784_a(18, 14).func_228303_a_(4.0F, -4.0F, -1.99F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r15 = new ModelRenderer(this);
                cube_r15.func_78793_a(5.35F, 1.182F, -2.7F);
                main.func_78792_a(cube_r15);
                rotate(cube_r15, 0.0F, 0.0F, -1.3963F);
                cube_r15.func_78784_a(16, 19).func_228303_a_(4.0F, -3.239F, -2.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r16 = new ModelRenderer(this);
                cube_r16.func_78793_a(0.85F, 2.25F, -2.7F);
                main.func_78792_a(cube_r16);
                rotate(cube_r16, 0.0F, 0.0F, -0.5236F);
                cube_r16.func_78784_a(4, 16).func_228303_a_(4.08F, -3.8F, -2.002F, 1.0F, 2.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r17 = new ModelRenderer(this);
                cube_r17.func_78793_a(2.1F, 3.025F, -2.7F);
                main.func_78792_a(cube_r17);
                rotate(cube_r17, 0.0F, 0.0F, -0.7854F);
                cube_r17.func_78784_a(0, 16).func_228303_a_(4.035F, -3.855F, -2.001F, 1.0F, 2.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r18 = new ModelRenderer(this);
                cube_r18.func_78793_a(-0.45F, 3.182F, -2.7F);
                main.func_78792_a(cube_r18);
                rotate(cube_r18, 0.0F, 0.0F, -0.6981F);
                cube_r18.func_78784_a(14, 2).func_228303_a_(4.2F, -3.212F, -1.99F, 3.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r19 = new ModelRenderer(this);
                cube_r19.func_78793_a(2.6F, 1.525F, -2.7F);
                main.func_78792_a(cube_r19);
                rotate(cube_r19, 0.0F, 0.0F, -0.7854F);
                // With cube_r3, this is one of two pairs, alongside cube_r7 and cube_r21, whose
                // boxes start well short of the local x near 4 that the other pairs use.
                cube_r19.func_78784_a(0, 19).func_228303_a_(2.0F, -5.0F, -2.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r20 = new ModelRenderer(this);
                cube_r20.func_78793_a(-3.65F, -2.5F, -2.7F);
                main.func_78792_a(cube_r20);
                rotate(cube_r20, 0.0F, 0.0F, 0.5236F);
                cube_r20.func_78784_a(12, 17).func_228303_a_(4.028F, -3.726F, -2.002F, 1.0F, 2.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r21 = new ModelRenderer(this);
                cube_r21.func_78793_a(5.43F, 1.525F, -2.7F);
                main.func_78792_a(cube_r21);
                rotate(cube_r21, 0.0F, 0.0F, -0.7854F);
                cube_r21.func_78784_a(14, 6).func_228303_a_(0.998F, -5.0F, -2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r22 = new ModelRenderer(this);
                cube_r22.func_78793_a(-0.65F, -0.678F, -2.7F);
                main.func_78792_a(cube_r22);
                rotate(cube_r22, 0.0F, 0.0F, -0.3054F);
                cube_r22.func_78784_a(20, 6).func_228303_a_(4.0F, -2.835F, -2.002F, 1.0F, 1.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r23 = new ModelRenderer(this);
                cube_r23.func_78793_a(5.35F, 0.211F, -2.7F);
                main.func_78792_a(cube_r23);
                rotate(cube_r23, 0.0F, 0.0F, -1.7453F);
                cube_r23.func_78784_a(8, 17).func_228303_a_(4.0F, -3.348F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

                ModelRenderer cube_r24 = new ModelRenderer(this);
                cube_r24.func_78793_a(3.1F, 0.75F, -2.7F);
                main.func_78792_a(cube_r24);
                rotate(cube_r24, 0.0F, 0.0F, -1.2654F);
                cube_r24.func_78784_a(20, 18).func_228303_a_(4.0F, -2.886F, -2.001F, 1.0F, 1.0F, 1.0F, 0.0F, false);
                // Returns only main; all twenty-four children are attached to it, so nothing else
                // needs returning.
                return main;
            }
        };
    }
}
