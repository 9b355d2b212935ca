// Stand-in for Minecraft 1.16.5 (host): a model with its texture size.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model {
    public int field_78090_t = 64, field_78089_u = 32;
    /**
     * Drops the render type function, which the game keeps.
     */
    public Model(Function<ResourceLocation, RenderType> renderType) {}
    public abstract void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a);
}
