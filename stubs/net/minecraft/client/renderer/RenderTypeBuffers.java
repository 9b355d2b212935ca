// Stand-in for Minecraft 1.16.5 (host): the client's render buffers; drawing is plain here.
package net.minecraft.client.renderer;

public class RenderTypeBuffers {
    public IRenderTypeBuffer.Impl func_228487_b_() { return new IRenderTypeBuffer.Impl(); }
}
