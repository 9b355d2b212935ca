// Stand-in for Forge 36 (host): posted on the mod bus for the base attributes of each living type; the host keeps them here.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();
    public void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) { ATTRIBUTES.put(type, map); }
}
