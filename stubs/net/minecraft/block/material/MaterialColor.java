// Stand-in for Minecraft 1.16.5 (host): the map colour of a material.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151673_t = new MaterialColor();
}
