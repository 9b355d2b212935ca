// Stand-in for Minecraft 1.16.5 (host): entity categories.
package net.minecraft.entity;

public enum EntityClassification { MONSTER, CREATURE, MISC }
