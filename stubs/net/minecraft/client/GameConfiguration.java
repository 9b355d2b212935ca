// Stand-in for Minecraft 1.16.5 (host): the client's start configuration (a type only).
package net.minecraft.client;

public class GameConfiguration {}
