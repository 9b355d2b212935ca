// Stand-in for Minecraft 1.16.5 (host): a sound to play.
package net.minecraft.client.audio;

public interface ISound {}
