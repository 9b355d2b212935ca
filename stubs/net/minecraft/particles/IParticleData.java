// Stand-in for Minecraft 1.16.5 (host): a particle with its data.
package net.minecraft.particles;

public interface IParticleData {}
