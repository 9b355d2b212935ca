// Stand-in for Minecraft 1.16.5 (host): what a player may do; field_75098_d is the creative mode.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}
