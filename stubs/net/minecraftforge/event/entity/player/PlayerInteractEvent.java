// Stand-in for Forge 36 (host): a player's right click with a hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Forge's event also gives the clicked position, face and logical side; this stub keeps only
 * player and hand.
 */
public class PlayerInteractEvent extends PlayerEvent {
    private final Hand hand;
    public PlayerInteractEvent(PlayerEntity player, Hand hand) { super(player); this.hand = hand; }
    public Hand getHand() { return hand; }
    public ItemStack getItemStack() { return getPlayer().func_184586_b(hand); }
    public World getWorld() { return getPlayer().field_70170_p; }

    /** A right click on an entity. */
    @Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        public EntityInteract(PlayerEntity player, Hand hand, Entity target) { super(player, hand); this.target = target; }
        public Entity getTarget() { return target; }
    }
}
