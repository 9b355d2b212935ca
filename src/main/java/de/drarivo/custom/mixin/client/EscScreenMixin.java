/*
 * Adds an image button to the in-game pause menu after its own buttons are added, and the button
 * opens ConfigScreen with the pause menu as its parent. The mixin extends Screen so it can call
 * the inherited button-adding method and read the screen size and Minecraft fields.
 */
package de.drarivo.custom.mixin.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.ConfigScreen;

@Mixin(IngameMenuScreen.class)
public abstract class EscScreenMixin extends Screen {

    protected EscScreenMixin(ITextComponent titleIn) {
        super(titleIn);
    }

    @Inject(at = @At("TAIL"), method = "addButtons")
    private void addConfigButton (CallbackInfo callbackInfo) {
        // The button is added only while a client player exists, and without one the pause menu
        // keeps its usual buttons.
        if (Minecraft.func_71410_x().field_71439_g != null) {
            // The button sits right of centre: a 400x240 screen puts it at x 310 and y 140. The
            // texture is 20 wide and 40 tall, and the y offset of 20 selects its lower frame when
            // the button is hovered.
            this.func_230480_a_(new ImageButton(this.field_230708_k_ / 2 + 110, this.field_230709_l_ / 4 + 96 - 16, 20, 20, 0, 0, 20, new ResourceLocation("pizzamod:textures/screens/config_button.png"), 20, 40, button -> this.field_230706_i_.func_147108_a(new ConfigScreen((IngameMenuScreen) (Object) this))));

        }
    }

}
