// Stand-in for Minecraft 1.16.5 (host): the world renderer: loading the chunk renders and drawing the world (mixin targets; plain).
package net.minecraft.client.renderer;

public class WorldRenderer {
    public void loadRenderers() {}
    public void updateCameraAndRender() {}
}
