// Stand-in for Minecraft 1.16.5 (host): the integrated server: its world, players, operators and commands.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    private final ServerWorld overworld = new ServerWorld(this);
    /** The worlds by dimension id; the overworld is there from the start, others are made when first asked for. */
    private final Map<String, ServerWorld> worlds = new LinkedHashMap<>(Collections.singletonMap("minecraft:overworld", overworld));
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    /** Operator level by player id. */
    public final Map<UUID, Integer> ops = new HashMap<>();

    public ServerWorld func_241755_D_() { return overworld; }
    public ServerWorld world(String dimension) { return worlds.computeIfAbsent(dimension, d -> new ServerWorld(this)); }
    public PlayerList func_184103_al() { return playerList; }
    public Commands func_195571_aL() { return commands; }
    public int func_211833_a(GameProfile profile) { return ops.getOrDefault(profile.getId(), 0); }

    public void tick() {
        new ArrayList<>(worlds.values()).forEach(ServerWorld::tick);
    }
}
