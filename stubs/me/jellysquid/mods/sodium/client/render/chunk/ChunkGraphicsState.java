// Stand-in for Sodium (1.16): the graphics built for a chunk section.
package me.jellysquid.mods.sodium.client.render.chunk;

public abstract class ChunkGraphicsState {}
