// Stand-in for Minecraft 1.16.5 (host): the client's options: the point of view and the GUI scale (0 is Auto).
package net.minecraft.client;

import net.minecraft.client.settings.PointOfView;

public class GameSettings {
    public int field_74335_Z;
    private PointOfView pointOfView = PointOfView.FIRST_PERSON;
    public PointOfView func_243230_g() { return pointOfView; }
    public void func_243229_a(PointOfView pointOfView) { this.pointOfView = pointOfView; }
}
