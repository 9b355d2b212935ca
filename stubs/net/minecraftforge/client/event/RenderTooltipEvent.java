// Stand-in for Forge 36 (host): the tooltip drawing events.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.eventbus.api.Event;

public class RenderTooltipEvent extends Event {
    private final ItemStack stack; private final List<? extends ITextComponent> lines; private final MatrixStack matrixStack; private final int x, y;
    public RenderTooltipEvent(ItemStack stack, List<? extends ITextComponent> lines, MatrixStack matrixStack, int x, int y) { this.stack = stack; this.lines = lines; this.matrixStack = matrixStack; this.x = x; this.y = y; }
    public ItemStack getStack() { return stack; }
    public List<? extends ITextComponent> getLines() { return lines; }
    public MatrixStack getMatrixStack() { return matrixStack; }
    public int getX() { return x; }
    public int getY() { return y; }

    /**
     * Holds the width but no height, unlike Forge's PostText, which also has getHeight.
     */
    public static class PostText extends RenderTooltipEvent {
        private final int width;
        public PostText(ItemStack stack, List<? extends ITextComponent> lines, MatrixStack matrixStack, int x, int y, int width) { super(stack, lines, matrixStack, x, y); this.width = width; }
        public int getWidth() { return width; }
    }
}
