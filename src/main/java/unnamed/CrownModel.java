/*
 * Builds a fixed crown shape from flat boxes. A root part holds ten boxes of its own and eleven
 * child parts, and each child has its own pivot and angles. Drawing the model draws only the root,
 * which brings every child along. The entity-driven pose step is empty, so the shape stays as the
 * constructor built it.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class CrownModel extends EntityModel<Entity> {
	/**
	 * This is the only public part. Every other part is attached to it, so a change to its
	 * position or angles moves the whole crown.
	 */
	public final ModelRenderer body;
	private final ModelRenderer hingeFront;
	private final ModelRenderer hingeSide;
	private final ModelRenderer hingeRear;
	private final ModelRenderer tipTopLeft;
	private final ModelRenderer tipTopRight;
	private final ModelRenderer tipLower;
	private final ModelRenderer tipBackLeft;
	private final ModelRenderer tipBackRight;
	private final ModelRenderer tipFrontLeft;
	private final ModelRenderer tipFrontRight;
	private final ModelRenderer tipFront;

	public CrownModel() {
		field_78090_t = 128;
		field_78089_u = 128;

		body = new ModelRenderer(this);
		// Boxes are placed relative to this pivot. Each upright body box starts at y -10 and is 13
		// tall, so it spans -10 to 3. The zero-height boxes at y -10 lie flat along that edge of
		// the panels.
		body.func_78793_a(0.0F, 24.0F, 0.0F);
		// Every box in this model has one size of zero, so each one is a flat panel rather than a
		// solid block.
		body.func_78784_a(0, 16).func_228303_a_(-4.0F, -10.0F, -3.5F, 10.0F, 0.0F, 7.0F, 0.0F, false);
		body.func_78784_a(0, 14).func_228303_a_(6.0F, -10.0F, -4.5F, 0.0F, 13.0F, 9.0F, 0.0F, false);
		body.func_78784_a(30, 13).func_228303_a_(-6.0F, -10.0F, 1.5F, 0.0F, 13.0F, 3.0F, 0.0F, false);
		body.func_78784_a(20, 36).func_228303_a_(3.0F, -10.0F, -4.5F, 3.0F, 13.0F, 0.0F, 0.0F, false);
		body.func_78784_a(18, 20).func_228303_a_(-6.0F, -10.0F, -4.5F, 0.0F, 13.0F, 3.0F, 0.0F, false);
		body.func_78784_a(0, 16).func_228303_a_(-6.0F, -10.0F, 1.5F, 2.0F, 0.0F, 3.0F, 0.0F, false);
		body.func_78784_a(0, 4).func_228303_a_(-6.0F, -10.0F, -4.5F, 2.0F, 0.0F, 3.0F, 0.0F, false);
		body.func_78784_a(0, 36).func_228303_a_(-6.0F, -10.0F, -4.5F, 4.0F, 13.0F, 0.0F, 0.0F, false);
		body.func_78784_a(23, 3).func_228303_a_(-4.0F, -10.0F, -4.5F, 2.0F, 0.0F, 1.0F, 0.0F, false);
		body.func_78784_a(0, 19).func_228303_a_(3.0F, -10.0F, -4.5F, 3.0F, 0.0F, 1.0F, 0.0F, false);

		hingeFront = new ModelRenderer(this);
		// The three hinge parts share this pivot. They swing about one point and differ only in
		// their Y angle and box offsets.
		hingeFront.func_78793_a(-0.25F, -6.75F, 4.1216F);
		body.func_78792_a(hingeFront);
		// Setting X and Z both to about π amounts to a half turn, so these panels face the other
		// way. The small Y angle fans this one away from hingeRear, whose Y angle is 0.
		setRotation(hingeFront, -3.1416F, -0.1309F, 3.1416F);
		hingeFront.func_78784_a(30, 29).func_228303_a_(-1.2241F, -3.25F, -0.0162F, 4.0F, 13.0F, 0.0F, 0.0F, false);
		hingeFront.func_78784_a(23, 1).func_228303_a_(-1.2241F, -3.249F, -0.0162F, 4.0F, 0.0F, 1.0F, 0.0F, false);

		hingeSide = new ModelRenderer(this);
		hingeSide.func_78793_a(-0.25F, -6.75F, 4.1216F);
		body.func_78792_a(hingeSide);
		setRotation(hingeSide, -3.1416F, 0.2182F, 3.1416F);
		hingeSide.func_78784_a(26, 36).func_228303_a_(-2.2786F, -3.25F, 0.1176F, 2.0F, 13.0F, 0.0F, 0.0F, false);
		hingeSide.func_78784_a(0, 21).func_228303_a_(-2.2786F, -3.25F, 0.1176F, 2.0F, 0.0F, 1.0F, 0.0F, false);

		hingeRear = new ModelRenderer(this);
		hingeRear.func_78793_a(-0.25F, -6.75F, 4.1216F);
		body.func_78792_a(hingeRear);
		setRotation(hingeRear, -3.1416F, 0.0F, 3.1416F);
		hingeRear.func_78784_a(36, 13).func_228303_a_(2.75F, -3.25F, -0.3784F, 3.0F, 13.0F, 0.0F, 0.0F, false);
		hingeRear.func_78784_a(32, 0).func_228303_a_(-6.25F, -3.25F, -0.3784F, 4.0F, 13.0F, 0.0F, 0.0F, false);
		hingeRear.func_78784_a(23, 0).func_228303_a_(-6.25F, -3.25F, -0.3784F, 4.0F, 0.0F, 1.0F, 0.0F, false);
		hingeRear.func_78784_a(0, 7).func_228303_a_(2.75F, -3.25F, -0.3784F, 3.0F, 0.0F, 1.0F, 0.0F, false);

		tipTopLeft = new ModelRenderer(this);
		tipTopLeft.func_78793_a(0.0846F, -9.999F, -4.164F);
		body.func_78792_a(tipTopLeft);
		// Angles here are radians in 2.5-degree steps: 0.1309 is about 7.5 degrees, 0.6109 about
		// 35, and 1.8762 about 107.5. The last one turns tipFrontRight past a right angle.
		setRotation(tipTopLeft, 0.0F, 0.1309F, 0.0F);
		tipTopLeft.func_78784_a(23, 2).func_228303_a_(-1.0657F, 0.0F, 0.0474F, 4.0F, 0.0F, 1.0F, 0.0F, false);

		tipTopRight = new ModelRenderer(this);
		tipTopRight.func_78793_a(-2.0F, -10.0F, -4.5F);
		body.func_78792_a(tipTopRight);
		setRotation(tipTopRight, 0.0F, -0.2182F, 0.0F);
		tipTopRight.func_78784_a(0, 22).func_228303_a_(0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 1.0F, 0.0F, false);

		tipLower = new ModelRenderer(this);
		tipLower.func_78793_a(-0.0498F, -3.5F, -4.0355F);
		body.func_78792_a(tipLower);
		setRotation(tipLower, 0.0F, -0.2182F, 0.0F);
		tipLower.func_78784_a(38, 26).func_228303_a_(-2.0045F, -6.5F, -0.0314F, 2.0F, 13.0F, 0.0F, 0.0F, false);

		tipBackLeft = new ModelRenderer(this);
		tipBackLeft.func_78793_a(3.0F, -3.5F, -4.5F);
		body.func_78792_a(tipBackLeft);
		setRotation(tipBackLeft, 0.0F, 0.1309F, 0.0F);
		tipBackLeft.func_78784_a(8, 36).func_228303_a_(-4.0F, -6.5F, 0.0F, 4.0F, 13.0F, 0.0F, 0.0F, false);

		tipBackRight = new ModelRenderer(this);
		tipBackRight.func_78793_a(-5.9214F, -9.999F, -1.5688F);
		body.func_78792_a(tipBackRight);
		setRotation(tipBackRight, 0.0F, -0.3054F, 0.0F);
		tipBackRight.func_78784_a(0, 20).func_228303_a_(-0.0389F, 0.0F, -0.9022F, 3.0F, 0.0F, 1.0F, 0.0F, false);

		tipFrontLeft = new ModelRenderer(this);
		tipFrontLeft.func_78793_a(-4.3032F, -9.999F, 0.8594F);
		body.func_78792_a(tipFrontLeft);
		setRotation(tipFrontLeft, 0.0F, -0.6109F, 0.0F);
		tipFrontLeft.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 4.0F, 0.0F, false);

		tipFrontRight = new ModelRenderer(this);
		tipFrontRight.func_78793_a(-4.4605F, -3.5F, -0.7568F);
		body.func_78792_a(tipFrontRight);
		setRotation(tipFrontRight, 0.0F, -1.8762F, 0.0F);
		tipFrontRight.func_78784_a(16, 34).func_228303_a_(-0.2456F, -6.5F, -0.3073F, 0.0F, 13.0F, 2.0F, 0.0F, false);

		tipFront = new ModelRenderer(this);
		tipFront.func_78793_a(-5.6951F, -3.5F, 1.1056F);
		body.func_78792_a(tipFront);
		setRotation(tipFront, 0.0F, -0.6109F, 0.0F);
		tipFront.func_78784_a(24, 20).func_228303_a_(0.0F, -6.5F, -2.5F, 0.0F, 13.0F, 3.0F, 0.0F, false);
	}

	/**
	 * This is left empty, so limb, age and head values are ignored and the entity sets no pose on
	 * this model.
	 */
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only body is drawn here. The other parts reach the buffer because they are attached to
		// body, and they share its light, overlay and tint.
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * This overwrites all three angles, in radians, in one call, so an axis meant to stay unturned
	 * must be passed as 0.
	 */
	public void setRotation(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
