// Stand-in for Minecraft 1.16.5 (host): textures; nothing is loaded here, the texture bound is noted in the frame drawn.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) { net.minecraft.client.Minecraft.func_71410_x().drawn.add(texture.toString()); }
}
