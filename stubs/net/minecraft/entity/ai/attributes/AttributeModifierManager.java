// Stand-in for Minecraft 1.16.5 (host): the attributes an entity has.
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
    public AttributeModifierManager(Attribute... attributes) { for (Attribute a : attributes) instances.put(a, new ModifiableAttributeInstance(a)); }
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) { return instances.get(attribute); }
    public double func_233795_c_(Attribute attribute) { return instances.get(attribute).func_111126_e(); }
}
