// Stand-in for Minecraft 1.16.5 (host): a vector.
package net.minecraft.util.math.vector;

public class Vector3d implements net.minecraft.dispenser.IPosition {
    public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
    public final double field_72450_a, field_72448_b, field_72449_c;
    public Vector3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
    public Vector3d func_178787_e(Vector3d o) { return new Vector3d(field_72450_a + o.field_72450_a, field_72448_b + o.field_72448_b, field_72449_c + o.field_72449_c); }
    public Vector3d func_178788_d(Vector3d o) { return func_178787_e(o.func_186678_a(-1)); }
    public Vector3d func_186678_a(double f) { return new Vector3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
    public double func_72433_c() { return func_72438_d(field_186680_a); }
    public Vector3d func_72432_b() { double l = func_72433_c(); return l < 1.0E-4 ? field_186680_a : func_186678_a(1 / l); }
    public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    public Vector3d func_178786_a(double x, double y, double z) { return func_72441_c(-x, -y, -z); }
    public double func_72430_b(Vector3d o) { return field_72450_a * o.field_72450_a + field_72448_b * o.field_72448_b + field_72449_c * o.field_72449_c; }
    @Override public double func_82615_a() { return field_72450_a; }
    @Override public double func_82617_b() { return field_72448_b; }
    @Override public double func_82616_c() { return field_72449_c; }
    public double func_72438_d(Vector3d o) { double dx = o.field_72450_a - field_72450_a, dy = o.field_72448_b - field_72448_b, dz = o.field_72449_c - field_72449_c; return Math.sqrt(dx * dx + dy * dy + dz * dz); }
    /**
     * Compares with ==, so a NaN coordinate never matches itself and 0.0 matches -0.0, unlike
     * Minecraft, which compares each coordinate with Double.compare.
     */
    @Override public boolean equals(Object o) {
        return o instanceof Vector3d && ((Vector3d) o).field_72450_a == field_72450_a && ((Vector3d) o).field_72448_b == field_72448_b && ((Vector3d) o).field_72449_c == field_72449_c;
    }
    @Override public int hashCode() { return Double.hashCode(field_72450_a) ^ Double.hashCode(field_72448_b) ^ Double.hashCode(field_72449_c); }
    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
