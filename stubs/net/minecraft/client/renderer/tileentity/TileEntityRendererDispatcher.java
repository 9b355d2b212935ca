// Stand-in for Minecraft 1.16.5 (host): draws tile entities with their bound renderers.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();
}
