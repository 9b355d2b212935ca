// Stand-in for Minecraft 1.16.5 (host): the transform stack used while drawing; drawing is plain here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
    public void func_227860_a_() {}
    public void func_227865_b_() {}
    public void func_227861_a_(double x, double y, double z) {}
    public void func_227862_a_(float x, float y, float z) {}
    public void func_227863_a_(net.minecraft.util.math.vector.Quaternion rotation) {}
    public Entry func_227866_c_() { return new Entry(); }
    public static class Entry { public net.minecraft.util.math.vector.Matrix4f func_227870_a_() { return new net.minecraft.util.math.vector.Matrix4f(); } }
}
