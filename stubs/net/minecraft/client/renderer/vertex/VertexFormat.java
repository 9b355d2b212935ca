// Stand-in for Minecraft 1.16.5 (host): a vertex layout.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {}
