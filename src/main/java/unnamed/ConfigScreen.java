/*
 * Init lays out one column, 200 wide and centred, of four on/off toggles, the map style button,
 * the garage button and "Fertig". Each toggle flips its BooleanValue, then relabels its button
 * from the new value, so the label always shows what is stored. The style button walks the
 * MapStyle values in order. Closing the screen replaces it with the screen it was opened from.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's client settings, opened from the pause menu: the minimap and the maps' overlays on or off,
 * the map style, and the garage settings. Each click writes the client config at once; "Fertig" and
 * Escape go back to the pause menu.
 */
public class ConfigScreen extends Screen {
    private final Screen parent;

    public ConfigScreen(Screen parent) {
        super(new StringTextComponent("Pizzamod Einstellungen"));
        this.parent = parent;
    }

    @Override
    protected void func_231160_c_() {
        // Rows start a sixth of the way down, 24 pixels apart, with a wider gap before "Fertig".
        int x = this.field_230708_k_ / 2 - 100, y = this.field_230709_l_ / 6;
        toggle(x, y, "Minimap", ConfigHolder.mapOptions.enabled);
        toggle(x, y + 24, "Flugzeuge", ConfigHolder.mapOptions.showPlanes);
        toggle(x, y + 48, "Straßen", ConfigHolder.mapOptions.showStreets);
        toggle(x, y + 72, "Icons", ConfigHolder.mapOptions.showIcons);
        func_230480_a_(new Button(x, y + 96, 200, 20, styleLabel(), button -> {
            MapOptions.MapStyle[] styles = MapOptions.MapStyle.values();
            // The next style by ordinal, wrapping: with three styles, the last one goes back to
            // the first.
            ConfigHolder.mapOptions.style.set(styles[(ConfigHolder.mapOptions.style.get().ordinal() + 1) % styles.length]);
            button.func_238482_a_(styleLabel());
        }));
        // The garage screen replaces this one, so this screen's own close is not run.
        func_230480_a_(new Button(x, y + 120, 200, 20, new StringTextComponent("Garagen Config"), button -> this.field_230706_i_.func_147108_a(new GarageSettingsScreen())));
        func_230480_a_(new Button(x, y + 150, 200, 20, new StringTextComponent("Fertig"), button -> func_231175_as__()));
    }

    private void toggle(int x, int y, String name, ForgeConfigSpec.BooleanValue value) {
        func_230480_a_(new Button(x, y, 200, 20, label(name, value.get()), button -> {
            // The value is set first, so the new label reads what was stored.
            value.set(!value.get());
            button.func_238482_a_(label(name, value.get()));
        }));
    }

    private static ITextComponent label(String name, boolean on) {
        return new StringTextComponent(name + ": " + (on ? "An" : "Aus"));
    }

    private static ITextComponent styleLabel() {
        return new StringTextComponent("Kartenstil: " + ConfigHolder.mapOptions.style.get());
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The background is drawn first so the title and buttons appear over it.
        this.func_230446_a_(matrixStack);
        // The title is centred at y 15; -1 is opaque white.
        func_238471_a_(matrixStack, this.field_230712_o_, this.field_230704_d_.getString(), this.field_230708_k_ / 2, 15, -1);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231175_as__() {
        // Returns to the parent screen passed in the constructor.
        this.field_230706_i_.func_147108_a(parent);
    }
}
