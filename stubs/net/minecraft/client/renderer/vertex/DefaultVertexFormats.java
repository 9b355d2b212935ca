// Stand-in for Minecraft 1.16.5 (host): the vertex layouts used.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181707_g = new VertexFormat();
}
