// Stand-in for the vehicle mod: its key handler, which sends the vehicle keys to the server (a mixin target; plain).
package com.mrcrayfish.vehicle.client.handler;

import net.minecraftforge.client.event.InputEvent;

public class InputHandler {
    public void onKeyInput(InputEvent.KeyInputEvent event) {}
}
