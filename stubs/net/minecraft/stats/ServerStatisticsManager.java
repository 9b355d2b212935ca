// Stand-in for Minecraft 1.16.5 (host): a player's statistics.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.PlayerEntity;

public class ServerStatisticsManager {
    private final Map<Stat<?>, Integer> values = new HashMap<>();
    public int func_77444_a(Stat<?> stat) { return values.getOrDefault(stat, 0); }
    public void func_150873_a(PlayerEntity player, Stat<?> stat, int value) { values.put(stat, value); }
    /**
     * Unlike Minecraft, the sum is not capped at Integer.MAX_VALUE and can wrap.
     */
    public void func_150871_b(PlayerEntity player, Stat<?> stat, int amount) { values.merge(stat, amount, Integer::sum); }
}
