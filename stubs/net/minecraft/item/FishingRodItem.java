// Stand-in for Minecraft 1.16.5 (host): the fishing rod.
package net.minecraft.item;

public class FishingRodItem extends Item {
    public FishingRodItem(Properties properties) { super(properties); }
}
