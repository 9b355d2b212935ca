/*
 * For each rendered player whose armor inventory holds a cosmetic in the cape slot, this draws the
 * player model's cape with that cosmetic's texture, moved slightly back. Entities that are not
 * players, or that are drawn with another model, get nothing.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Draws the cape a player wears on the back, with the cape's texture.
 */
public class ElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    public ElytraLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both casts below rely on this guard: the entity must be a player and the parent model
        // must be a PlayerModel.
        if (!(entity instanceof PlayerEntity) || !(func_215332_c() instanceof PlayerModel)) return;
        ItemStack stack = PizzaInventory.getArmorInventory((PlayerEntity) entity).getStack(ArmorSlot.CAPE);
        CosmeticItem cape = CosmeticItem.of(stack);
        if (cape == null) return;
        matrixStack.func_227860_a_();
        // Shifting by 0.125 along z (two model pixels) puts the cape off the back. The push before
        // and the pop after keep this shift out of later layers.
        matrixStack.func_227861_a_(0.0D, 0.0D, 0.125D);
        ((PlayerModel<?>) func_215332_c()).func_228289_b_(matrixStack, buffers.getBuffer(RenderType.func_228644_e_(cape.getTexture())), light, OverlayTexture.field_229196_a_);
        matrixStack.func_227865_b_();
    }
}
