// Stand-in for Minecraft 1.16.5 (host): a rotation.
package net.minecraft.util.math.vector;

public class Quaternion {
    public Quaternion(Vector3f axis, float angle, boolean degrees) {}
    public void func_195890_a(Quaternion other) {}
}
