// Stand-in for Minecraft 1.16.5 (host): how a synced value is written.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {}
