// Stand-in for Minecraft 1.16.5 (host): effect kinds.
package net.minecraft.potion;

public enum EffectType { BENEFICIAL, HARMFUL, NEUTRAL }
