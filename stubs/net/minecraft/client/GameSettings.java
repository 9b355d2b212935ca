// Stand-in for Minecraft 1.16.5 (host): the client's options: the point of view, the GUI scale (0 is Auto) and the inventory key.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.PointOfView;
import org.lwjgl.glfw.GLFW;

public class GameSettings {
    public int field_74335_Z;
    public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
    /** hideGUI, smoothCamera and the mouse sensitivity (0 to 1). */
    public boolean field_74319_N, field_74326_T;
    public double field_74341_c = 0.5;
    /** The use and attack bindings, on the right and left mouse buttons. */
    public final KeyBinding field_74313_G = new KeyBinding("key.use", GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay"), field_74312_F = new KeyBinding("key.attack", GLFW.GLFW_MOUSE_BUTTON_LEFT, "key.categories.gameplay");
    private PointOfView pointOfView = PointOfView.FIRST_PERSON;
    public PointOfView func_243230_g() { return pointOfView; }
    public void func_243229_a(PointOfView pointOfView) { this.pointOfView = pointOfView; }
}
