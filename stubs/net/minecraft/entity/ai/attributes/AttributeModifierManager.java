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
            // The game saves the base value under Base and reads it back; this stub saves the
            // modified total under Value, which load never reads.
            nbt.func_74780_a("Value", i.func_111126_e());
            if (!i.saveModifiers().isEmpty()) nbt.func_218657_a("Modifiers", i.saveModifiers());
            list.add(nbt);
        });
        return list;
    }

    /** Reads back the modifiers saved by func_233794_c_. */
    public void load(ListNBT list) {
        for (int j = 0; j < list.size(); j++) {
            CompoundNBT nbt = list.func_150305_b(j);
            instances.forEach((a, i) -> { if (a.func_233754_c_().equals(nbt.func_74779_i("Name")) && nbt.func_74764_b("Modifiers")) i.loadModifiers((ListNBT) nbt.func_74781_a("Modifiers")); });
        }
    }
}
