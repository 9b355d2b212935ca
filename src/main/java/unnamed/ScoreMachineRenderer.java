/*
 * Draws the score box with a moving lid and a zero-padded score on its front, both driven by the
 * tile entity's counter. While the score is non-zero and the counter is below 131, the lid opens,
 * holds and closes. The number shown rises from 0 at counter 10 to the full score at counter 60.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import de.drarivo.standard.util.ColorUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.StringTextComponent;

public class ScoreMachineRenderer extends TileEntityRenderer<ScoreBoxTileEntity> {
	private final ScoreMachineModel model = new ScoreMachineModel();

	public ScoreMachineRenderer(TileEntityRendererDispatcher tileEntityRendererDispatcher) {
		super(tileEntityRendererDispatcher);
	}

	@Override
	public void func_225616_a_(ScoreBoxTileEntity tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
		float counter;
		// lid opens within 5 ticks, stays open until tick 61, then closes again
		if ((counter = tileEntity.getCounter()) < 131 && tileEntity.getScore() != 0) {
			if (counter < 5) {
				// At 18 degrees per tick the lid reaches 90 at counter 5. partialTicks smooths the
				// motion between ticks: counter 2 plus 0.5 gives 45 degrees.
				model.body.field_78795_f = (float) Math.toRadians(18 * (counter + partialTicks));
			} else if (counter < 61) {
				model.body.field_78795_f = (float) Math.toRadians(90.0);
			} else {
				// At 9/7 of a degree per tick, the lid closes from 90 at counter 61 to 0 at
				// counter 131, which is where the outer check switches to the closed angle.
				model.body.field_78795_f = (float) Math.toRadians(90 - 9F / 7F * (counter - 61 + partialTicks));
			}
		} else {
			// A score of 0 also lands here, so the lid stays shut whatever the counter.
			model.body.field_78795_f = 0;
		}


		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(0.5, 0.5, 0.5);
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180 - tileEntity.func_195044_w().func_177229_b(BaseBlock.FACING).func_185119_l()));
		matrixStack.func_227862_a_(1.0F, -1.0F, 1.0F);

		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(new ResourceLocation("pizzamod:textures/blocks/box_machine.png")));
		model.func_225598_a_(matrixStack, ivertexbuilder, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);

		drawScore(tileEntity.getScore(), counter, matrixStack, bufferIn, combinedLightIn);

		matrixStack.func_227865_b_();
	}


	private void drawScore(int score, float counter, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight) {
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(-0.014, 0.28, 0.1725);
		matrixStack.func_227862_a_(-0.025F, 0.025F, -0.025F);

		FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

		// The count rises linearly: score 120 at counter 35 gives 120*25/50 = 60. The min keeps
		// the value at the score once the counter passes 60.
		int shownScore = (int) Math.min(score, score * (counter - 10) / 50);

		// The number is padded to at least three digits. When the counter is below 10 or at 201
		// and above, 000 is shown.
		StringTextComponent textComponent = new StringTextComponent(String.format("%03d", counter < 201 && counter >= 10 ? shownScore : 0));

		fontRenderer.func_243247_a(textComponent, -fontRenderer.func_238414_a_(textComponent) / 2f, 0, ColorUtil.rgb(255, 123, 123), false, matrixStack.func_227866_c_().func_227870_a_(), buffer, false, 0, combinedLight);

		matrixStack.func_227865_b_();
	}
}
