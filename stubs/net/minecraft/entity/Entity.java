// Stand-in for Minecraft 1.16.5 (host): an entity in a world, with its capabilities.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    public World field_70170_p;
    protected UUID field_96093_i = UUID.randomUUID();
    public Vector3d field_213328_B = Vector3d.field_186680_a;
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();

    public Entity(World world) {
        field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.addAll(event.getCapabilities().values());
    }

    public UUID func_110124_au() { return field_96093_i; }
    public void func_213295_a(BlockState state, Vector3d multiplier) { field_213328_B = multiplier; }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {}

    public void func_70071_h_() {}

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider p : capabilities) {
            LazyOptional<T> o = p.getCapability(cap, side);
            if (o.isPresent()) return o;
        }
        return LazyOptional.empty();
    }
}
