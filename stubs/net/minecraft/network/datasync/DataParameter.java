// Stand-in for Minecraft 1.16.5 (host): the key of one synced entity value.
package net.minecraft.network.datasync;

public class DataParameter<T> {}
