// Stand-in for Minecraft 1.16.5 (host): the client's player move packet (a type only).
package net.minecraft.network.play.client;

public class CPlayerPacket {}
