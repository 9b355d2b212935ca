/*
 * Builds a parachute model from a flat canopy and four cords that share one pivot 72 units above
 * the model origin. The animation callback tilts the canopy about the z axis on a sine of the
 * entity's age and copies that angle to the cords. The render callback then draws both parts with
 * the same light, overlay and colour.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * A canopy 6 blocks above the rider on four cords; the canopy sways slowly while it sinks.
 */
public class ParachuteModel extends EntityModel<Entity> {
	private final ModelRenderer canopy;
	private final ModelRenderer cords;

	public ParachuteModel() {
		// The texture is 128 by 64; the canopy's texture starts at (0, 0) and the cords' at (0,
		// 36).
		field_78090_t = 128;
		field_78089_u = 64;

		canopy = new ModelRenderer(this);
		canopy.func_78793_a(0.0F, -72.0F, 0.0F);
		canopy.func_78784_a(0, 0).func_228303_a_(-24.0F, -4.0F, -16.0F, 48.0F, 4.0F, 32.0F, 0.0F, false);

		cords = new ModelRenderer(this);
		cords.func_78793_a(0.0F, -72.0F, 0.0F);
		// Each cord is 1 by 72 by 1 and hangs from the pivot down to y 0, at x -23 or 22 and z -15
		// or 14, one unit inside the canopy's 48 by 32 footprint.
		cords.func_78784_a(0, 36).func_228303_a_(-23.0F, 0.0F, -15.0F, 1.0F, 72.0F, 1.0F, 0.0F, false);
		cords.func_78784_a(0, 36).func_228303_a_(22.0F, 0.0F, -15.0F, 1.0F, 72.0F, 1.0F, 0.0F, false);
		cords.func_78784_a(0, 36).func_228303_a_(-23.0F, 0.0F, 14.0F, 1.0F, 72.0F, 1.0F, 0.0F, false);
		cords.func_78784_a(0, 36).func_228303_a_(22.0F, 0.0F, 14.0F, 1.0F, 72.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The tilt peaks at 0.1 radians and repeats every 2π / 0.1, about 63 ticks; at ageInTicks
		// 15.7, sin(1.57) ≈ 1 gives the full 0.1.
		canopy.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.1F;
		// Both parts pivot at the same point, so sharing the angle keeps the cords on the canopy's
		// corners.
		cords.field_78808_h = canopy.field_78808_h;
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		canopy.func_228309_a_(ms, buffer, light, overlay, red, green, blue, alpha);
		cords.func_228309_a_(ms, buffer, light, overlay, red, green, blue, alpha);
	}
}
