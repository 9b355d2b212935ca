/*
 * The player layer hands the player and the renderer's player model to CosmeticItem.render. It
 * passes only the worn slots listed here, so the hat, glasses and cape are not drawn by this
 * layer.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;

/**
 * Draws what the player wears on the body, the hands and the feet: vest, chest cosmetic, hand
 * cosmetics and shoes.
 */
public class BackpackLayer extends LayerRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {

    public BackpackLayer(IEntityRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, AbstractClientPlayerEntity player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The slots are passed in this order: vest, chest, hand, shoes.
        CosmeticItem.render(player, func_215332_c(), matrixStack, buffers, light, ArmorSlot.SCHUTZWESTE, ArmorSlot.CHEST, ArmorSlot.HAND, ArmorSlot.SHOES);
    }
}
