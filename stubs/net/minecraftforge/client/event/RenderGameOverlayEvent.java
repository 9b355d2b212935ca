// Stand-in for Forge 36 (host): the HUD drawing events, posted by the host after each client tick.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { HELMET }
    private final MatrixStack matrixStack; private final MainWindow window; private final ElementType type;
    public RenderGameOverlayEvent(MatrixStack matrixStack, MainWindow window, ElementType type) { this.matrixStack = matrixStack; this.window = window; this.type = type; }
    public MatrixStack getMatrixStack() { return matrixStack; }
    public MainWindow getWindow() { return window; }
    public ElementType getType() { return type; }
    /** The host draws right after each tick. */
    public float getPartialTicks() { return 1; }

    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack matrixStack, MainWindow window, ElementType type) { super(matrixStack, window, type); }
    }
}
