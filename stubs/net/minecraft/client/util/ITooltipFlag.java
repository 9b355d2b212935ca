// Stand-in for Minecraft 1.16.5 (host): whether a tooltip shows advanced details.
package net.minecraft.client.util;

public interface ITooltipFlag { enum TooltipFlags implements ITooltipFlag { NORMAL } }
