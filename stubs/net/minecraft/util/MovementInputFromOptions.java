// Stand-in for Minecraft 1.16.5 (host): the movement read from the key bindings each tick (a mixin target; plain).
package net.minecraft.util;

public class MovementInputFromOptions extends MovementInput {
    public void tickMovement(boolean slowDown) {}
}
