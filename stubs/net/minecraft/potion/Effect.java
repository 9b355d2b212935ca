// Stand-in for Minecraft 1.16.5 (host): a status effect with its attribute modifiers.
package net.minecraft.potion;

import java.util.*;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.util.Util;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    /**
     * Ignores the type and colour, which Minecraft stores for its category and colour getters.
     */
    protected Effect(EffectType type, int liquidColor) {}

    /**
     * Does nothing here; Minecraft's base class applies vanilla effects such as regeneration,
     * poison and hunger.
     */
    public void func_76394_a(LivingEntity entity, int amplifier) {}

    public boolean func_76397_a(int duration, int amplifier) { return false; }

    public String func_76393_a() { return Util.func_200697_a("effect", getRegistryName()); }



    public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this::func_76393_a, amount, operation));
        return this;
    }

    public Map<Attribute, AttributeModifier> func_111186_k() { return attributeModifiers; }

    public void func_111187_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
            ModifiableAttributeInstance instance = manager.func_233779_a_(e.getKey());
            if (instance != null) instance.func_111124_b(e.getValue());
        }
    }

    public void func_111185_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
            ModifiableAttributeInstance instance = manager.func_233779_a_(e.getKey());
            if (instance != null) {
                AttributeModifier m = e.getValue();
                instance.func_111124_b(m);
                instance.func_233769_c_(new AttributeModifier(m.func_111167_a(), func_76393_a() + " " + amplifier, m.func_111164_d() * (amplifier + 1), m.func_220375_c()));
            }
        }
    }

    public boolean shouldRender(EffectInstance effect) { return true; }
}
