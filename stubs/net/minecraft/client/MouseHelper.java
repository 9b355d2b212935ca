// Stand-in for Minecraft 1.16.5 (host): the mouse in the world: the wheel and turning the view (mixin targets; plain).
package net.minecraft.client;

public class MouseHelper {
    private final Minecraft field_198036_a = Minecraft.func_71410_x();
    private void scrollCallback(long handle, double xoffset, double yoffset) {}
    public void updatePlayerLook() {}
}
