// Stand-in for the Obfuscate mod: the event posted while a player's model is posed.
package com.mrcrayfish.obfuscate.client.event;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerModelEvent extends Event {
    private final PlayerEntity player; private final PlayerModel<?> model;
    public PlayerModelEvent(PlayerEntity player, PlayerModel<?> model) { this.player = player; this.model = model; }
    public PlayerEntity getEntityLiving() { return player; }
    public PlayerModel<?> getModelPlayer() { return model; }

    public static class SetupAngles extends PlayerModelEvent {
        public SetupAngles(PlayerEntity player, PlayerModel<?> model) { super(player, model); }
    }
}
