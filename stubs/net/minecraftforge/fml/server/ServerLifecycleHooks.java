// Stand-in for Forge 36 (host): the running server.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;
    public static MinecraftServer getCurrentServer() { return currentServer; }
    /**
     * Forge sets the server itself, but this stub needs this call.
     */
    public static void setCurrentServer(MinecraftServer server) { currentServer = server; }
}
