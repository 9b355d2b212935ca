// Stand-in for Minecraft 1.16.5 (host): a model part: pivot, angles, boxes and children; drawing is plain here.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();
    public ModelRenderer(Model model) {}
    public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }
    public ModelRenderer func_78784_a(int u, int v) { return this; }
    /**
     * Adds no box and keeps no texture offset, unlike the game, so every part stays empty.
     */
    public ModelRenderer func_228303_a_(float x, float y, float z, float w, float h, float d, float grow, boolean mirror) { return this; }
    public void func_78792_a(ModelRenderer child) { field_78805_m.add(child); }
    public void func_217177_a(ModelRenderer from) { field_78795_f = from.field_78795_f; field_78796_g = from.field_78796_g; field_78808_h = from.field_78808_h; func_78793_a(from.field_78800_c, from.field_78797_d, from.field_78798_e); }
    public void func_228309_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {}
}
