/*
 * Adjusts the Minecraft client in several places. It fixes the window title and sets the window
 * icon from mod textures once construction finishes. It also replaces one screen opening in key
 * handling with a cosmetic inventory request, blocks perspective switching during roleplay, and
 * stops key handling while movement is locked. The shadowed members give these hooks access to the
 * resource manager, window, game settings and client player.
 */
package de.drarivo.custom.mixin.client;

import com.mojang.authlib.minecraft.SocialInteractionsService;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

import de.drarivo.standard.util.MessageFormatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;

import net.minecraft.client.GameConfiguration;
import net.minecraft.client.GameSettings;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

import org.apache.commons.io.FileUtils;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.CosmeticInventoryPacket;
import unnamed.MovementLock;
import unnamed.RoleplayState;
import unnamed.PizzaMod;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {

    @Shadow public abstract void func_147108_a(@Nullable Screen screenIn);

    @Shadow public abstract IResourceManager func_195551_G();

    @Shadow public abstract MainWindow func_228018_at_();

    @Shadow @Final public GameSettings field_71474_y;

    @Shadow protected abstract boolean func_244600_aM();

    @Shadow @Nullable public ClientWorld field_71441_e;

    @Shadow protected abstract SocialInteractionsService func_244735_a(YggdrasilAuthenticationService authenticationService, GameConfiguration configuration);

    @Shadow @Nullable public ClientPlayerEntity field_71439_g;

    @Inject(at = @At("HEAD") ,method = "getWindowTitle", cancellable = true)
    private void onGetWindowTitle(CallbackInfoReturnable<String> info) {
        // Setting the return value at the head cancels the original method, so the title never
        // depends on world or server state.
        info.setReturnValue("Pizzaland Roleplay 2.0");
    }

    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Minecraft;displayGuiScreen(Lnet/minecraft/client/gui/screen/Screen;)V", ordinal = 1),method = "processKeyBinds", cancellable = true)
    private void openCosmeticInventory (CallbackInfo callback) {
        // When Screen.func_231172_r_ is true, the second displayGuiScreen call in processKeyBinds
        // is skipped and a CosmeticInventoryPacket goes to the server instead. Cancelling also
        // ends the rest of processKeyBinds for that call.
        if (Screen.func_231172_r_()) {
            callback.cancel();
            PizzaMod.CHANNEL.sendToServer(new CosmeticInventoryPacket());
        }
    }

    @Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/GameSettings;setPointOfView(Lnet/minecraft/client/settings/PointOfView;)V"), method = "processKeyBinds")
    private void shouldAllowPerspectiveChange(GameSettings settings, PointOfView pointOfViewIn) {
        // While roleplay is active the view does not change; instead the player gets
        // RoleplayState's message in the action bar and hears a sound at full volume and pitch.
        if (RoleplayState.isActive()) {
            field_71439_g.func_146105_b(MessageFormatter.format(RoleplayState.getMessage()), true);
            field_71439_g.func_213823_a(SoundEvents.field_187913_gm, SoundCategory.PLAYERS, 1.0f, 1.0f);
        } else {
            // The next view is computed from the current setting with func_243194_c, and
            // pointOfViewIn is ignored.
            field_71474_y.func_243229_a(field_71474_y.func_243230_g().func_243194_c());
        }
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    private void setIcon (GameConfiguration gameConfig, CallbackInfo ci) throws IOException {
        try {
            // Both icons are loaded from mod resources when the constructor returns, by which
            // point the resource manager and window are available to this hook.
            InputStream icon16Stream = func_195551_G().func_199002_a(new ResourceLocation("pizzamod:textures/16x16.png")).func_199027_b();
            InputStream icon32Stream = func_195551_G().func_199002_a(new ResourceLocation("pizzamod:textures/32x32.png")).func_199027_b();
            // Each resource stream is copied into its own temp file, and the file is reopened as a
            // FileInputStream before it is passed to the window.
            File temp16 = File.createTempFile("t16", null);
            File temp32 = File.createTempFile("t32", null);
            FileUtils.copyInputStreamToFile(icon16Stream, temp16);
            FileInputStream stream16 = new FileInputStream(temp16);
            FileUtils.copyInputStreamToFile(icon32Stream, temp32);
            FileInputStream stream32 = new FileInputStream(temp32);
            // The window receives the 16-pixel stream first and the 32-pixel stream second.
            func_228018_at_().func_216529_a(stream16, stream32);
            // The streams are closed and the temp files deleted after the window has read them.
            // Only FileNotFoundException is caught and printed; other IOExceptions leave through
            // the method's throws clause.
            stream16.close();
            stream32.close();
            temp16.delete();
            temp32.delete();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/entity/player/ClientPlayerEntity;isHandActive()Z", ordinal = 0), method = "processKeyBinds", cancellable = true)
    private void stuckMouseClick(CallbackInfo callbackInfo) {
        // Under MovementLock, processKeyBinds stops at its first isHandActive check, and both key
        // bindings are set to released so that a held click does not stay pressed.
        if (MovementLock.isLocked()) {
            callbackInfo.cancel();
            field_71474_y.field_74313_G.func_225593_a_(false);
            field_71474_y.field_74312_F.func_225593_a_(false);
        }
    }
}
