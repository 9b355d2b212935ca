// Stand-in for Minecraft 1.16.5 (host): a world and its entities.
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.Entity;

public abstract class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final List<Entity> entities = new ArrayList<>();

    protected World(boolean isRemote) { field_72995_K = isRemote; }

    public boolean func_201670_d() { return field_72995_K; }
    public boolean func_217376_c(Entity entity) { entities.add(entity); return true; }

    /** One game tick of every entity. */
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) e.func_70071_h_();
    }
}
