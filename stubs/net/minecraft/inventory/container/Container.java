// Stand-in for Minecraft 1.16.5 (host): a container (menu) opened for a player.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
    private final ContainerType<?> type;
    public final int field_75152_c;
    public final List<Slot> field_75151_b = new ArrayList<>();
    protected Container(ContainerType<?> type, int windowId) { this.type = type; field_75152_c = windowId; }
    /**
     * Gives null when built without a type, where the game throws instead.
     */
    public ContainerType<?> func_216957_a() { return type; }
    public abstract boolean func_75145_c(PlayerEntity player);
    protected Slot func_75146_a(Slot slot) { slot.field_75222_d = field_75151_b.size(); field_75151_b.add(slot); return slot; }
    public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }
}
