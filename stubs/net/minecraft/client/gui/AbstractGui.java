// Stand-in for Minecraft 1.16.5 (host): the drawing helpers of screens and widgets; drawing is plain here.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
    public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {}
    public static void func_238471_a_(MatrixStack ms, FontRenderer font, String text, int x, int y, int color) {}
    public void func_238474_b_(MatrixStack ms, int x, int y, int u, int v, int width, int height) {}
}
