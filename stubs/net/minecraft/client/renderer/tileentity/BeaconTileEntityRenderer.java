// Stand-in for Minecraft 1.16.5 (host): draws a beacon beam; the beam asked for is noted in the frame drawn, not drawn.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.ResourceLocation;

public class BeaconTileEntityRenderer {
    public static void func_228842_a_(MatrixStack ms, IRenderTypeBuffer buffer, ResourceLocation texture, float partialTicks, float textureScale, long gameTime, int yOffset, int height, float[] colors, float beamRadius, float glowRadius) { net.minecraft.client.Minecraft.func_71410_x().drawn.add("beacon beam " + texture + " " + height + " high " + java.util.Arrays.toString(colors)); }
}
