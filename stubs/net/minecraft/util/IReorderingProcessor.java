// Stand-in for Minecraft 1.16.5 (host): a text laid out for drawing.
package net.minecraft.util;

public interface IReorderingProcessor {}
