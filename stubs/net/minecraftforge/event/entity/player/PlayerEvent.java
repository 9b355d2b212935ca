// Stand-in for Forge 36 (host): events about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final PlayerEntity player;
    public PlayerEvent(PlayerEntity player) { super(player); this.player = player; }
    public PlayerEntity getPlayer() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(PlayerEntity player) { super(player); }
    }

    /**
     * Forge also reports whether the player left the End; that is not kept here.
     */
    public static class PlayerRespawnEvent extends PlayerEvent {
        public PlayerRespawnEvent(PlayerEntity player) { super(player); }
    }

    /**
     * Forge also gives both dimensions; none are kept here.
     */
    public static class PlayerChangedDimensionEvent extends PlayerEvent {
        public PlayerChangedDimensionEvent(PlayerEntity player) { super(player); }
    }

    public static class Clone extends PlayerEvent {
        private final PlayerEntity original; private final boolean wasDeath;
        public Clone(PlayerEntity player, PlayerEntity original, boolean wasDeath) { super(player); this.original = original; this.wasDeath = wasDeath; }
        public PlayerEntity getOriginal() { return original; }
        public boolean isWasDeath() { return wasDeath; }
    }
}
