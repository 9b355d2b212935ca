// Stand-in for Minecraft 1.16.5 (host): a player's game mode.
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {
    private GameType gameType = GameType.SURVIVAL;
    public GameType func_73081_b() { return gameType; }
    public void func_73076_a(GameType type) { gameType = type; }
}
