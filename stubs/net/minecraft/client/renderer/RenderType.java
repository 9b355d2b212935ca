// Stand-in for Minecraft 1.16.5 (host): a render type; drawing is plain here.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    public static RenderType func_228638_b_(ResourceLocation texture) { return new RenderType(); }
    public static RenderType func_228644_e_(ResourceLocation texture) { return new RenderType(); }
    private static final RenderType TRANSLUCENT = new RenderType();
    public static RenderType func_228645_f_() { return TRANSLUCENT; }
}
