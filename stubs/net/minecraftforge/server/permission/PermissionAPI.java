// Stand-in for Forge 36 (host): the permission API: the nodes each player holds (set by the start).
package net.minecraftforge.server.permission;

import java.util.*;
import net.minecraft.entity.player.PlayerEntity;

public class PermissionAPI {
    /** Permission nodes by player id. */
    public static final Map<UUID, Set<String>> NODES = new HashMap<>();

    public static boolean hasPermission(PlayerEntity player, String node) {
        return NODES.getOrDefault(player.func_110124_au(), Collections.emptySet()).contains(node);
    }
}
