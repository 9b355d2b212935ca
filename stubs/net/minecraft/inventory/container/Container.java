// Stand-in for Minecraft 1.16.5 (host): a container (menu) opened for a player.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
    private final ContainerType<?> type;
    public final int field_75152_c;
    protected Container(ContainerType<?> type, int windowId) { this.type = type; field_75152_c = windowId; }
    public ContainerType<?> func_216957_a() { return type; }
    public abstract boolean func_75145_c(PlayerEntity player);
}
