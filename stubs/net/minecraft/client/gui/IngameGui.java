// Stand-in for Minecraft 1.16.5 (host): the in-game HUD; drawing is plain here.
package net.minecraft.client.gui;

public class IngameGui extends AbstractGui {}
