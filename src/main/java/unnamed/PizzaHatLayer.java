/*
 * Adds a layer to the player renderer that draws the cosmetics in the HAT and GLASSES slots over
 * the player model.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;

/**
 * Draws the hat and the glasses the player wears on the head.
 */
public class PizzaHatLayer extends LayerRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {

    public PizzaHatLayer(IEntityRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, AbstractClientPlayerEntity player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Hands CosmeticItem the parent renderer's player model together with this frame's matrix
        // stack, buffers and light; both slots are drawn in this one call.
        CosmeticItem.render(player, func_215332_c(), matrixStack, buffers, light, ArmorSlot.HAT, ArmorSlot.GLASSES);
    }
}
