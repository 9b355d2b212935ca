// Stand-in for Forge 36 (host): tick events, START and END.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

/**
 * Unlike Forge, no public type field names the tick kind; only side and phase exist here.
 */
public class TickEvent extends Event {
    public enum Phase { START, END }
    public final LogicalSide side;
    public final Phase phase;
    public TickEvent(LogicalSide side, Phase phase) { this.side = side; this.phase = phase; }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) { super(LogicalSide.SERVER, phase); }
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(LogicalSide.CLIENT, phase); }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final PlayerEntity player;
        public PlayerTickEvent(Phase phase, PlayerEntity player) { super(player.field_70170_p.field_72995_K ? LogicalSide.CLIENT : LogicalSide.SERVER, phase); this.player = player; }
    }
}
