// Stand-in for Minecraft 1.16.5 (host): the render state; drawing is plain here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void color4f(float r, float g, float b, float a) {}
}
