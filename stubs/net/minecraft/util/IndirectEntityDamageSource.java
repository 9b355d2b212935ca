// Stand-in for Minecraft 1.16.5 (host): damage dealt by one entity (a projectile) on behalf of another.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends DamageSource {
    private final Entity direct;
    public IndirectEntityDamageSource(String type, Entity direct, Entity indirect) { super(type, indirect); this.direct = direct; }
    @Override public Entity func_76364_f() { return direct; }
}
