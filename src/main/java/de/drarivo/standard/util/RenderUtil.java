/*
 * Binds the named screen texture and draws it at absolute screen coordinates. The rotated draw
 * moves the matrix origin to the area's centre, turns it, and then draws the whole texture around
 * that origin.
 */
package de.drarivo.standard.util;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws screen textures (pizzamod:textures/screens/NAME.png) at screen coordinates.
 */
public class RenderUtil {

    public static void drawTexture(MatrixStack ms, String name, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/" + name + ".png"));
        AbstractGui.func_238463_a_(ms, x, y, u, v, width, height, texWidth, texHeight);
    }

    /**
     * The whole texture stretched over the area.
     */
    public static void drawTexture(MatrixStack ms, String name, int x, int y, int width, int height) {
        // With u and v at 0 and the texture size equal to the area, the whole image maps onto it
        // exactly once.
        drawTexture(ms, name, x, y, 0, 0, width, height, width, height);
    }

    /**
     * The whole texture, turned by degrees about the area's centre.
     */
    public static void drawRotatedTexture(MatrixStack ms, String name, int x, int y, int width, int height, int degrees) {
        ms.func_227860_a_();
        // Moving the origin to the centre first makes the turn happen about that point, not about
        // the corner.
        ms.func_227861_a_(x + width / 2.0, y + height / 2.0, 0);
        ms.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(degrees));
        // Minus half the size centres the image on the origin; int division makes a width of 15
        // start at -7.
        drawTexture(ms, name, -width / 2, -height / 2, width, height);
        ms.func_227865_b_();
    }
}
