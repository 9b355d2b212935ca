// Stand-in for Minecraft 1.16.5 (host): a float vector, used as a rotation axis.
package net.minecraft.util.math.vector;

/**
 * Has no equals, so equal vectors compare as different objects, unlike Minecraft's Vector3f.
 */
public class Vector3f {
    public static final Vector3f field_229181_d_ = new Vector3f(0, 1, 0);
    public static final Vector3f field_229183_f_ = new Vector3f(0, 0, 1);
    private float x, y, z;
    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    public float func_195899_a() { return x; }
    public float func_195900_b() { return y; }
    public float func_195902_c() { return z; }
    public Vector3f func_229195_e_() { return new Vector3f(x, y, z); }
    public void func_195898_a(float f) { x *= f; y *= f; z *= f; }
    public void func_229189_a_(Vector3f o) { x += o.x; y += o.y; z += o.z; }
    public Quaternion func_229187_a_(float degrees) { return new Quaternion(this, degrees, true); }
}
