// Stand-in for Minecraft 1.16.5 (host): a world that can be read (a type only).
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {}
