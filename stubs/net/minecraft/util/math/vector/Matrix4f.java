// Stand-in for Minecraft 1.16.5 (host): a transform matrix; drawing is plain here.
package net.minecraft.util.math.vector;

public class Matrix4f {}
