// Stand-in for Minecraft 1.16.5 (host): a button drawn from a texture, without a label.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class ImageButton extends Button {
    public ImageButton(int x, int y, int width, int height, int u, int v, int hoverV, ResourceLocation texture, IPressable onPress) { this(x, y, width, height, u, v, hoverV, texture, 256, 256, onPress); }
    public ImageButton(int x, int y, int width, int height, int u, int v, int hoverV, ResourceLocation texture, int texWidth, int texHeight, IPressable onPress) {
        // Drops the texture arguments, which the game uses to draw it.
        super(x, y, width, height, new StringTextComponent(""), onPress);
    }
}
