// Stand-in for Minecraft 1.16.5 (host): a dust particle of a colour.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    private final float red, green, blue, alpha;
    public RedstoneParticleData(float red, float green, float blue, float alpha) { this.red = red; this.green = green; this.blue = blue; this.alpha = alpha; }
    @Override public String toString() { return String.format(java.util.Locale.ROOT, "dust %.2f %.2f %.2f %.2f", red, green, blue, alpha); }
}
