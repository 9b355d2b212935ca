// Stand-in for Minecraft 1.16.5 (host): item cooldowns of a player.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> cooldowns = new HashMap<>();
    public boolean func_185141_a(Item item) { return cooldowns.getOrDefault(item, 0) > 0; }
    public void func_185145_a(Item item, int ticks) { cooldowns.put(item, ticks); }
    public void func_185144_a() { cooldowns.replaceAll((i, t) -> t - 1); cooldowns.values().removeIf(t -> t <= 0); }
}
