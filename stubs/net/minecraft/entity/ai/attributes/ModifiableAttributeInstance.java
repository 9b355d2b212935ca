// Stand-in for Minecraft 1.16.5 (host): an attribute's value on one entity.
package net.minecraft.entity.ai.attributes;

import java.util.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute) { this.attribute = attribute; this.baseValue = attribute.func_111110_b(); }

    public void func_111128_a(double value) { baseValue = value; }
    public void func_233767_b_(AttributeModifier m) {
        if (modifiers.putIfAbsent(m.func_111167_a(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
    /**
     * Added like a transient modifier and not kept apart for saving, unlike the game's persistent
     * modifiers.
     */
    public void func_233769_c_(AttributeModifier m) { func_233767_b_(m); }
    public void func_111124_b(AttributeModifier m) { modifiers.remove(m.func_111167_a()); }
    public boolean func_180374_a(AttributeModifier m) { return modifiers.containsKey(m.func_111167_a()); }
    public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }

    /** The modifiers as the entity's saved data keeps them, and read back from it. */
    public ListNBT saveModifiers() {
        ListNBT list = new ListNBT();
        modifiers.values().forEach(m -> { CompoundNBT t = new CompoundNBT(); t.func_186854_a("UUID", m.func_111167_a()); t.func_74780_a("Amount", m.func_111164_d()); t.func_74768_a("Operation", m.func_220375_c().ordinal()); list.add(t); });
        return list;
    }
    public void loadModifiers(ListNBT list) {
        for (int i = 0; i < list.size(); i++) { CompoundNBT t = list.func_150305_b(i); modifiers.put(t.func_186857_a("UUID"), new AttributeModifier(t.func_186857_a("UUID"), "", t.func_74769_h("Amount"), AttributeModifier.Operation.values()[t.func_74762_e("Operation")])); }
    }

    /**
     * Same order as the game, but the result is not clamped to the attribute's range.
     */
    public double func_111126_e() {
        double v = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) v += m.func_111164_d();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1.0D + m.func_111164_d();
        return r;
    }
}
