// Stand-in for Minecraft 1.16.5 (host): the client's options: the point of view, the GUI scale (0 is Auto) and the inventory key.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.PointOfView;

public class GameSettings {
    public int field_74335_Z;
    public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
    private PointOfView pointOfView = PointOfView.FIRST_PERSON;
    public PointOfView func_243230_g() { return pointOfView; }
    public void func_243229_a(PointOfView pointOfView) { this.pointOfView = pointOfView; }
}
