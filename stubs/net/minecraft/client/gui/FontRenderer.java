// Stand-in for Minecraft 1.16.5 (host): the font; text is measured and noted in the frame drawn, not drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * Every character counts six pixels wide, unlike Minecraft, which sums each glyph's own width and
 * skips formatting codes.
 */
public class FontRenderer {
    public int func_78256_a(String text) { return text.length() * 6; }
    public int func_238414_a_(net.minecraft.util.text.ITextComponent text) { return func_78256_a(text.getString()); }
    public int func_243247_a(net.minecraft.util.text.ITextComponent text, float x, float y, int color, boolean shadow, net.minecraft.util.math.vector.Matrix4f matrix, net.minecraft.client.renderer.IRenderTypeBuffer buffer, boolean seeThrough, int background, int light) { return (int) x + func_238414_a_(text); }
    public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) { net.minecraft.client.Minecraft.func_71410_x().drawn.add('"' + text + '"'); return (int) x + func_78256_a(text); }
    public int func_238422_b_(MatrixStack ms, net.minecraft.util.IReorderingProcessor text, float x, float y, int color) { net.minecraft.client.Minecraft.func_71410_x().drawn.add("\"" + text + '"'); return (int) x; }
}
