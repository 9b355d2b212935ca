// Stand-in for Minecraft 1.16.5 (host): an attribute's value on one entity.
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute) { this.attribute = attribute; this.baseValue = attribute.func_111110_b(); }

    public void func_111128_a(double value) { baseValue = value; }
    public void func_233767_b_(AttributeModifier m) {
        if (modifiers.putIfAbsent(m.func_111167_a(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
    public void func_233769_c_(AttributeModifier m) { func_233767_b_(m); }
    public void func_111124_b(AttributeModifier m) { modifiers.remove(m.func_111167_a()); }
    public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }

    public double func_111126_e() {
        double v = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) v += m.func_111164_d();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1.0D + m.func_111164_d();
        return r;
    }
}
