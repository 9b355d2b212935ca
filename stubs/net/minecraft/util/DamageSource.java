// Stand-in for Minecraft 1.16.5 (host): a kind of damage and who caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall", null).func_76348_h();
    public static final DamageSource field_76377_j = new DamageSource("generic", null);
    private final Entity source;
    private String type = "generic";
    private boolean unblockable;
    public DamageSource(Entity source) { this.source = source; }
    public DamageSource(String type, Entity source) { this(source); this.type = type; }
    protected DamageSource func_76348_h() { unblockable = true; return this; }
    public boolean func_76363_c() { return unblockable; }
    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player); }
    /**
     * Both getters give the thrower, or the projectile when null; Minecraft gives the projectile
     * as immediate source.
     */
    public static DamageSource func_76356_a(Entity projectile, Entity thrower) { return new DamageSource("thrown", thrower == null ? projectile : thrower); }
    public Entity func_76346_g() { return source; }
    public Entity func_76364_f() { return source; }
    public String func_76355_l() { return type; }
}
