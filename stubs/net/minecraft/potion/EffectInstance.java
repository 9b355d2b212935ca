// Stand-in for Minecraft 1.16.5 (host): an effect on an entity, with duration and amplifier.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private int amplifier;

    public EffectInstance(Effect potion) { this(potion, 0, 0); }
    public EffectInstance(Effect potion, int duration) { this(potion, duration, 0); }
    public EffectInstance(Effect potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true, true); }
    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) { this(potion, duration, amplifier, ambient, showParticles, showParticles); }
    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.potion = potion; this.duration = duration; this.amplifier = amplifier;
    }
    public EffectInstance(EffectInstance other) {
        this(other.potion, other.duration, other.amplifier);
    }

    public Effect func_188419_a() { return potion; }
    public int func_76459_b() { return duration; }
    public int func_76458_c() { return amplifier; }

    /** Takes the stronger or longer of the two, as the game does; true when this one changed. */
    public boolean func_199308_a(EffectInstance other) {
        boolean changed = false;
        if (other.amplifier > amplifier) { amplifier = other.amplifier; duration = other.duration; changed = true; }
        else if (other.amplifier == amplifier && other.duration > duration) { duration = other.duration; changed = true; }
        return changed;
    }

    /** One tick: runs the effect when it is ready and counts down; false once it has run out. */
    public boolean func_76455_a(net.minecraft.entity.LivingEntity entity) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }

    @Override public String toString() { return potion.func_76393_a() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
