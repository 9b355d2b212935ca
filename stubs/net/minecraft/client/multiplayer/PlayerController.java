// Stand-in for Minecraft 1.16.5 (host): the client's view of its player's game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.GameType;

public class PlayerController {
    private GameType currentGameType = GameType.SURVIVAL;
    public GameType func_178889_l() { return currentGameType; }
}
