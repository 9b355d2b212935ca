// Stand-in for Minecraft 1.16.5 (host): draws items; drawing is plain here.
package net.minecraft.client.renderer;

public class ItemRenderer {}
