// Stand-in for Minecraft 1.16.5 (host): the six directions.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    private final int dx, dy, dz;
    Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
    public int func_82601_c() { return dx; }
    public int func_96559_d() { return dy; }
    public int func_82599_e() { return dz; }
    /** Degrees from south, turning west: south 0, west 90, north 180, east 270. */
    public float func_185119_l() { return (float) Math.toDegrees(Math.atan2(-dx, dz) + (Math.atan2(-dx, dz) < 0 ? 2 * Math.PI : 0)); }
}
