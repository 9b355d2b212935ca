// Stand-in for Minecraft 1.16.5 (host): draws players with the player model and its layers; drawing is plain here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
    public PlayerRenderer(EntityRendererManager manager, boolean useSmallArms) { super(manager, new PlayerModel<>(), 0.5F); }
    @Override public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) { return new ResourceLocation("textures/entity/steve.png"); }
}
