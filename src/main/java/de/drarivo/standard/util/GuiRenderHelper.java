/*
 * Every texture draw binds the named screen texture, then blits it at the centre of the scaled
 * window plus the given offsets. The scaled and tinted variants both end in drawTexture. Text does
 * not use the centre and is placed at absolute coordinates through a matrix push and pop.
 */
package de.drarivo.standard.util;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws screen textures (pizzamod:textures/screens/NAME.png) at offsets from the screen centre, and scaled text.
 */
public class GuiRenderHelper {

    public static void drawTexture(MatrixStack ms, String name, int dx, int dy, int u, int v, int width, int height, int texWidth, int texHeight) {
        bind(name);
        AbstractGui.func_238463_a_(ms, centerX() + dx, centerY() + dy, u, v, width, height, texWidth, texHeight);
    }

    public static void drawScaledTexture(MatrixStack ms, String name, int dx, int dy, int u, int v, float width, float height, float texWidth, float texHeight) {
        // Math.round rounds halves up, so a width of 12.5 becomes 13 and 12.4 becomes 12.
        drawTexture(ms, name, dx, dy, u, v, Math.round(width), Math.round(height), Math.round(texWidth), Math.round(texHeight));
    }

    public static void drawTintedTexture(MatrixStack ms, String name, int dx, int dy, int u, int v, int width, int height, int texWidth, int texHeight, float r, float g, float b) {
        // Channels come as 0 to 255 and are divided into the 0 to 1 range that color4f takes; 255,
        // 128, 0 becomes 1, about 0.5, 0.
        RenderSystem.color4f(r / 255F, g / 255F, b / 255F, 1.0F);
        drawTexture(ms, name, dx, dy, u, v, width, height, texWidth, texHeight);
        // Resetting to white keeps the tint off whatever is drawn next.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Text at x, y (screen coordinates), scaled; centred puts its middle at x.
     */
    public static void drawText(MatrixStack ms, String text, int x, int y, float scale, int r, int g, int b, boolean centred) {
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        ms.func_227860_a_();
        ms.func_227861_a_(x, y, 0);
        ms.func_227862_a_(scale, scale, 1);
        // The centring offset is in unscaled font units and is scaled with the text, so a text 40
        // wide at scale 2 spans x-40 to x+40.
        font.func_238421_b_(ms, text, centred ? -font.func_78256_a(text) / 2F : 0, 0, ColorUtil.rgb(r, g, b));
        ms.func_227865_b_();
    }

    private static void bind(String name) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/" + name + ".png"));
    }

    private static int centerX() {
        // Half the scaled width, rounded down by int division: 427 gives 213.
        return Minecraft.func_71410_x().func_228018_at_().func_198107_o() / 2;
    }

    private static int centerY() {
        return Minecraft.func_71410_x().func_228018_at_().func_198087_p() / 2;
    }
}
