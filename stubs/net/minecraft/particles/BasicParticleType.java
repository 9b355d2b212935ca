// Stand-in for Minecraft 1.16.5 (host): a particle type without data, shown by its field name.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    private final String name;
    BasicParticleType(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
