// Stand-in for Sodium (1.16): the chunk sections' renders by section position.
package me.jellysquid.mods.sodium.client.render.chunk;

public class ChunkRenderManager<T extends ChunkGraphicsState> {
    public ChunkRenderContainer<T> getRender(int x, int y, int z) { return new ChunkRenderContainer<>(); }
}
