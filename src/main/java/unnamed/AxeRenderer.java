/*
 * Before drawing the item sprite, turns the matrix about the Z axis by the axe's age, then pops so
 * the turn stays inside this entity.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws the flying axe as its item, spinning end over end.
 */
public class AxeRenderer extends SpriteRenderer<AxeEntity> {
    public AxeRenderer(EntityRendererManager manager) {
        super(manager, Minecraft.func_71410_x().func_175599_af());
    }

    @Override
    public void func_225623_a_(AxeEntity entity, float yaw, float partialTicks, MatrixStack ms, IRenderTypeBuffer buffer, int light) {
        ms.func_227860_a_();
        // Age plus partial ticks gives a smooth angle between ticks; at -30 degrees per tick the
        // axe turns fully every 12 ticks.
        ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((entity.field_70173_aa + partialTicks) * -30.0F));
        super.func_225623_a_(entity, yaw, partialTicks, ms, buffer, light);
        ms.func_227865_b_();
    }
}
