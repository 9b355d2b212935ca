// Stand-in for Minecraft 1.16.5 (host): a vanilla packet.
package net.minecraft.network;

public interface IPacket<T> {}
