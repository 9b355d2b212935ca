// Stand-in for Sodium (1.16): its world renderer, with the chunk render manager it keeps privately (a mixin target).
package me.jellysquid.mods.sodium.client.render;

import me.jellysquid.mods.sodium.client.render.chunk.ChunkRenderManager;
import net.minecraft.entity.Entity;

public class SodiumWorldRenderer {
    private static final SodiumWorldRenderer INSTANCE = new SodiumWorldRenderer();
    private final ChunkRenderManager<?> chunkRenderManager = new ChunkRenderManager<>();
    public static SodiumWorldRenderer getInstance() { return INSTANCE; }
    public boolean isEntityVisible(Entity entity) { return true; }
}
