// Stand-in for Sodium (1.16): one chunk section's render; the host builds no graphics, so each one is empty.
package me.jellysquid.mods.sodium.client.render.chunk;

public class ChunkRenderContainer<T extends ChunkGraphicsState> {
    public boolean isEmpty() { return true; }
}
