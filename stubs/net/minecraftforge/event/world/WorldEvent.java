// Stand-in for Forge 36 (host): world events.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
    public static class Load extends WorldEvent {}
}
