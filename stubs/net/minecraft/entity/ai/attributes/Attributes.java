// Stand-in for Minecraft 1.16.5 (host): the vanilla attributes used.
package net.minecraft.entity.ai.attributes;

/**
 * Each is a plain Attribute here; Minecraft's ranged attributes also clamp values.
 */
public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute("attribute.name.generic.max_health", 20.0D);
    public static final Attribute field_233821_d_ = new Attribute("attribute.name.generic.movement_speed", 0.7D);
    public static final Attribute field_233826_i_ = new Attribute("attribute.name.generic.armor", 0.0D);
    public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage", 2.0D);
    public static final Attribute field_233819_b_ = new Attribute("attribute.name.generic.follow_range", 32.0D);
}
