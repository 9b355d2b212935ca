// Stand-in for Minecraft 1.16.5 (host): the render state; drawing is plain here.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

/**
 * Every method here leaves the GL state untouched, unlike Minecraft's RenderSystem, which passes
 * such calls on to the renderer.
 */
public class RenderSystem {
    public static void color4f(float r, float g, float b, float a) {}
    public static void color3f(float r, float g, float b) {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void disableAlphaTest() {}
    public static void pushMatrix() {}
    public static void popMatrix() {}
    public static void translatef(float x, float y, float z) {}
    public static void scalef(float x, float y, float z) {}
    public static void runAsFancy(Runnable fancy) { fancy.run(); }
    public static void blendFuncSeparate(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {}
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void depthMask(boolean flag) {}
}
