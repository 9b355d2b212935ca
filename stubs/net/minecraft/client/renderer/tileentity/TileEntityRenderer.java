// Stand-in for Minecraft 1.16.5 (host): draws one kind of tile entity; drawing is plain here.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    protected final TileEntityRendererDispatcher field_228858_b_;
    public TileEntityRenderer(TileEntityRendererDispatcher dispatcher) { field_228858_b_ = dispatcher; }
    public abstract void func_225616_a_(T tileEntity, float partialTicks, MatrixStack ms, IRenderTypeBuffer buffer, int light, int overlay);
}
