// Stand-in for Minecraft 1.16.5 (host): buffers by render type; drawing is plain here.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
    default IVertexBuilder getBuffer(RenderType type) { return new IVertexBuilder() {}; }

    class Impl implements IRenderTypeBuffer {
        public void func_228461_a_() {}
    }
}
