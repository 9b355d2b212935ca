// Stand-in for Forge 36 (host): posted on the mod bus once every mod is loaded.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLLoadCompleteEvent extends Event {}
