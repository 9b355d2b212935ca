// Stand-in for Forge 36 (host): the server-starting event on the Forge bus.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartingEvent extends Event {}
