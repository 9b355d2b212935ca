// Stand-in for Minecraft 1.16.5 (host): the client's vehicle move packet (a type only).
package net.minecraft.network.play.client;

public class CMoveVehiclePacket {}
