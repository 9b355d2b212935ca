// Stand-in for Minecraft 1.16.5 (host): the players online.
package net.minecraft.server.management;

import java.util.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public class PlayerList {
    private final List<ServerPlayerEntity> players = new ArrayList<>();
    /** The saved data of players who left, by id. */
    public final Map<UUID, CompoundNBT> saved = new HashMap<>();
    /** The players' statistics, by id, kept from one login to the next. */
    public final Map<UUID, net.minecraft.stats.ServerStatisticsManager> stats = new HashMap<>();
    public List<ServerPlayerEntity> func_181057_v() { return players; }
    public ServerPlayerEntity func_177451_a(UUID id) {
        for (ServerPlayerEntity p : players) if (p.func_110124_au().equals(id)) return p;
        return null;
    }
    public ServerPlayerEntity func_152612_a(String name) {
        for (ServerPlayerEntity p : players) if (p.func_146103_bH().getName().equalsIgnoreCase(name)) return p;
        return null;
    }
}
