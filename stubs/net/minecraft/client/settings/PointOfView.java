// Stand-in for Minecraft 1.16.5 (host): the camera's point of view.
package net.minecraft.client.settings;

public enum PointOfView { FIRST_PERSON, THIRD_PERSON_BACK, THIRD_PERSON_FRONT;
    public PointOfView func_243194_c() { return values()[(ordinal() + 1) % values().length]; }
}
