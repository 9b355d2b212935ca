// Stand-in for Forge 36 (host): world events.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
    private final World world;
    public WorldEvent(World world) { this.world = world; }
    /**
     * Forge returns IWorld here, not World.
     */
    public World getWorld() { return world; }

    public static class Load extends WorldEvent { public Load(World world) { super(world); } }
}
