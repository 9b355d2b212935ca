// Stand-in for Minecraft 1.16.5 (host): the game renderer: the post shader in use (loading or stopping one
// prints it) and the camera.
package net.minecraft.client.renderer;

import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.util.ResourceLocation;

public class GameRenderer {
    private final ActiveRenderInfo activeRender = new ActiveRenderInfo();
    private ShaderGroup shaderGroup;
    public void func_175069_a(ResourceLocation location) { shaderGroup = new ShaderGroup(location.toString()); System.out.println("[shader] " + location); }
    public void func_181022_b() { shaderGroup = null; System.out.println("[shader] off"); }
    public ShaderGroup func_147706_e() { return shaderGroup; }
    public ActiveRenderInfo func_215316_n() { return activeRender; }
    // Mixin targets (plain): the spectator shader toggle, the first-person hand, the field of view (70, the default) and the world.
    public void switchUseShader() {}
    private void renderHand() {}
    private double getFOVModifier(ActiveRenderInfo info, float partialTicks, boolean useFOVSetting) { return 70; }
    public void renderWorld() {}
}
