// Stand-in for Minecraft 1.16.5 (host): a player's connection; the vanilla packets sent on it (sounds, tile entity updates) are plain here.
package net.minecraft.network.play;

import net.minecraft.network.IPacket;

public class ServerPlayNetHandler {
    public void func_147359_a(IPacket<?> packet) {}
}
