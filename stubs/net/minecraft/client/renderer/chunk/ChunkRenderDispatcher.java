// Stand-in for Minecraft 1.16.5 (host): the vanilla chunk render dispatcher's section render (a type only).
package net.minecraft.client.renderer.chunk;

public class ChunkRenderDispatcher {
    public class ChunkRender {}
}
