// Stand-in for Minecraft 1.16.5 (host): a kind of damage and who caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall", null);
    public static final DamageSource field_76377_j = new DamageSource("generic", null);
    private final String type; private final Entity source;
    public DamageSource(String type, Entity source) { this.type = type; this.source = source; }
    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player); }
    public String func_76355_l() { return type; }
    public Entity func_76346_g() { return source; }
    public Entity func_76364_f() { return source; }
}
