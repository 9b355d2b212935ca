/*
 * Draws the campfire model for a stick-counter tile entity. The stage of the model to draw is read
 * from the STAGE property of the tile entity's block state, and the model is textured with the
 * campfire image.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;

public class CampfireRenderer extends TileEntityRenderer<StickCounterTileEntity> {
	private final CampfireModel model = new CampfireModel();

	public CampfireRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
		super(rendererDispatcherIn);
	}

	@Override
	public void func_225616_a_(StickCounterTileEntity tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// The matrix changes made below are undone by the matching call at the end, so the offset
		// and flipped Y axis affect only this draw.
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(0.5, 1.5, 0.5);
		matrixStack.func_227862_a_(1.0F, -1.0F, 1.0F);

		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(new ResourceLocation("pizzamod:textures/blocks/campfire.png")));
		// The stage is read straight from the block state, so the block must define
		// StickBlockProperties.STAGE for this lookup to succeed.
		model.renderStage(tileEntity.func_195044_w().func_177229_b(StickBlockProperties.STAGE), matrixStack, ivertexbuilder, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);

		matrixStack.func_227865_b_();
	}
}
