// Stand-in for Minecraft 1.16.5 (host): a vertex buffer; drawing is plain here.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder implements IVertexBuilder {
    public void func_181668_a(int mode, VertexFormat format) {}
    public BufferBuilder func_225582_a_(double x, double y, double z) { return this; }
    public BufferBuilder func_225583_a_(float u, float v) { return this; }
    public void func_181675_d() {}
}
