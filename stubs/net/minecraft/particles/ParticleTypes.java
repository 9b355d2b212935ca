// Stand-in for Minecraft 1.16.5 (host): the vanilla particle types used.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197610_c = new BasicParticleType("field_197610_c");
    public static final BasicParticleType field_218417_ae = new BasicParticleType("field_218417_ae");
}
