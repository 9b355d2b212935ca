// Stand-in for Minecraft 1.16.5 (host): the base values of a type's attributes.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    final Map<Attribute, Double> values;
    private AttributeModifierMap(Map<Attribute, Double> values) { this.values = values; }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        public MutableAttribute func_233815_a_(Attribute attribute, double value) { values.put(attribute, value); return this; }
        /**
         * Shares the builder's map; the game builds an immutable copy.
         */
        public AttributeModifierMap func_233813_a_() { return new AttributeModifierMap(values); }
    }
}
