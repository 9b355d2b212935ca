// Stand-in for Minecraft 1.16.5 (host): the six directions.
package net.minecraft.util;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
