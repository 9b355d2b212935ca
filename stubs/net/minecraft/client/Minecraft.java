// Stand-in for Minecraft 1.16.5 (host): the client: its local player, world and the integrated server.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    private MinecraftServer integratedServer;

    public static Minecraft func_71410_x() { return INSTANCE; }
    public MinecraftServer func_71401_C() { return integratedServer; }
    public void setIntegratedServer(MinecraftServer server) { integratedServer = server; }
}
