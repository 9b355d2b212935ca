// Stand-in for Minecraft 1.16.5 (host): the entity renderers; drawing is plain here.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {}
