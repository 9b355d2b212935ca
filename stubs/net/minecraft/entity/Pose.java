// Stand-in for Minecraft 1.16.5 (host): an entity's pose.
package net.minecraft.entity;

public enum Pose { STANDING, SPIN_ATTACK }
