// Stand-in for Minecraft 1.16.5 (host): the height map types.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type { WORLD_SURFACE }
}
