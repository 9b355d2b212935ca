/*
 * Stops the vehicle mod's key handler from sending its first server packet while ControlLock
 * reports the client player as locked.
 */
package de.drarivo.custom.mixin.client;

import com.mrcrayfish.vehicle.client.handler.InputHandler;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.ControlLock;

@Mixin(InputHandler.class)
public class InputHandlerMixin {

    @Inject(method = "onKeyInput", remap = false, cancellable = true, at = @At(value = "INVOKE", target = "Lnet/minecraftforge/fml/network/simple/SimpleChannel;sendToServer(Ljava/lang/Object;)V", ordinal = 0))
    private void input (InputEvent.KeyInputEvent event, CallbackInfo callbackInfo) {
        // The hook sits just before the first sendToServer, so cancelling skips that send and the
        // rest of onKeyInput. When the player is not locked, the handler runs unchanged.
        if (ControlLock.isLocked(Minecraft.func_71410_x().field_71439_g)) callbackInfo.cancel();
    }
}
