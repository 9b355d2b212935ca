/*
 * Draws the flag model on a flag block, turned to match the block's facing. While a gang war is
 * active, the flag is tinted with the colour of the block's team; otherwise it is drawn white.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.ChestBlock;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

public class FlagRenderer extends TileEntityRenderer<FlagBlock.FlagTileEntity> {
	private final FlagModel model = new FlagModel();

	public FlagRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
		super(rendererDispatcherIn);
	}

	@Override
	public void func_225616_a_(FlagBlock.FlagTileEntity tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
		matrixStack.func_227860_a_();
		matrixStack.func_227862_a_(1.0F, -1.0F, 1.0F);

		float facingAngle = tileEntity.func_195044_w().func_177229_b(ChestBlock.field_176459_a).func_185119_l();
		matrixStack.func_227861_a_(0.5, -1.5625, 0.5);
		// The facing angle is negated and shifted by 180. For example, a facing of 90 gives a 90
		// turn, and a facing of 0 gives 180. The turn comes after the move to the block centre, so
		// the flag pivots about that centre.
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-facingAngle + 180));
		matrixStack.func_227861_a_(0.03, 0.06, -0.03);
		// The team index comes from the block, so it must fall within GangWarState.teams. Outside
		// a war, no team is looked up.
		Vector3d color = GangWarState.isActive() ? GangWarState.teams[((FlagBlock) tileEntity.func_195044_w().func_177230_c()).getTeamIndex()].getColor() : new Vector3d(1.0, 1.0, 1.0);

		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(new ResourceLocation("pizzamod:textures/entities/flag.png")));
		model.func_225598_a_(matrixStack, ivertexbuilder, combinedLightIn, combinedOverlayIn, (float)color.field_72450_a, (float)color.field_72448_b, (float)color.field_72449_c, 1.0F);

		matrixStack.func_227865_b_();
	}
}
