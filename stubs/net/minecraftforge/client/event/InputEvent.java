// Stand-in for Forge 36 (host): input events; a key was pressed or let go.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {}
}
