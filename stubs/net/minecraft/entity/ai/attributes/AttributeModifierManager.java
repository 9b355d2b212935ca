// Stand-in for Minecraft 1.16.5 (host): the attributes an entity has.
package net.minecraft.entity.ai.attributes;

import java.util.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
    public AttributeModifierManager(Attribute... attributes) { for (Attribute a : attributes) instances.put(a, new ModifiableAttributeInstance(a)); }
    public AttributeModifierManager(AttributeModifierMap map) { map.values.forEach((a, v) -> instances.computeIfAbsent(a, ModifiableAttributeInstance::new).func_111128_a(v)); }
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) { return instances.get(attribute); }
    public double func_233795_c_(Attribute attribute) { return instances.get(attribute).func_111126_e(); }

    public ListNBT func_233794_c_() {
        ListNBT list = new ListNBT();
        instances.forEach((a, i) -> {
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74778_a("Name", a.func_233754_c_());
            nbt.func_74780_a("Value", i.func_111126_e());
            list.add(nbt);
        });
        return list;
    }
}
