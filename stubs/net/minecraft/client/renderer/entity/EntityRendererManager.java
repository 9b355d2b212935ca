// Stand-in for Minecraft 1.16.5 (host): the entity renderers; drawing is plain here.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
    public final net.minecraft.client.renderer.ActiveRenderInfo field_217783_c = new net.minecraft.client.renderer.ActiveRenderInfo();
    public void func_178633_a(boolean renderShadow) {}
    public void func_229089_a_(net.minecraft.util.math.vector.Quaternion cameraOrientation) {}
    public <E extends net.minecraft.entity.Entity> void func_229084_a_(E entity, double x, double y, double z, float yaw, float partialTicks, com.mojang.blaze3d.matrix.MatrixStack ms, net.minecraft.client.renderer.IRenderTypeBuffer buffer, int light) {}
    /** The renderer of each entity type. */
    public final java.util.Map<net.minecraft.entity.EntityType<?>, EntityRenderer<?>> renderers = new java.util.HashMap<>();
}
