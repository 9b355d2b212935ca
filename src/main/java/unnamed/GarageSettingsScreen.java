/*
 * A settings screen with five checkboxes, each set from a garage option in ConfigHolder and
 * written back to that option when the func_231164_f_ override runs. The draw override paints the
 * background and a centred title above the checkboxes.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.util.text.StringTextComponent;

public class GarageSettingsScreen extends Screen {
    protected GarageSettingsScreen() {
        super(new StringTextComponent("garageSettings"));
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // Each checkbox sits 30 units below the previous one starting at y 100, 120 left of the
        // centre. The order of these calls fixes their positions in field_230710_m_, and the
        // write-back reads them by those positions.
        func_230480_a_(
                new CheckboxButton(
                        this.field_230708_k_ / 2 - 120, 100, 20, 20,
                        new StringTextComponent("Beim Ausparken im Auto spawnen"),
                        ConfigHolder.garage.spawnInCar.get()
                )
        );

        func_230480_a_(
                new CheckboxButton(
                        this.field_230708_k_ / 2 - 120, 130, 20, 20,
                        new StringTextComponent("Auto abgeschlossen nach dem Ausparken"),
                        ConfigHolder.garage.locked.get()
                )
        );

        func_230480_a_(
                new CheckboxButton(
                        this.field_230708_k_ / 2 - 120, 160, 20, 20,
                        new StringTextComponent("Automatisch fehlenden Autoschlüssel kaufen"),
                        ConfigHolder.garage.buyMissingKey.get()
                )
        );

        func_230480_a_(
                new CheckboxButton(
                        this.field_230708_k_ / 2 - 120, 190, 20, 20,
                        new StringTextComponent("Gekaufte Autoschlüssel von KeyMe-Automaten in Garage spawnen"),
                        ConfigHolder.garage.keyMeSpawn.get()
                )
        );

        func_230480_a_(
                new CheckboxButton(
                        this.field_230708_k_ / 2 - 120, 220, 20, 20,
                        new StringTextComponent("Im KeyMe-Automaten nur fehlende Schlüssel/ausgeparkte Autos anzeigen"),
                        ConfigHolder.garage.onlyMissingKeys.get()
                )
        );
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        func_238471_a_(matrixStack, field_230706_i_.field_71466_p, "Garagen Config", this.field_230708_k_ / 2, 60, -1);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231164_f_() {
        // Indices 0 to 4 follow the order in which the checkboxes were added, so adding or
        // reordering one means changing both places together. Options are written only here, so
        // toggling a box changes nothing until this method runs.
        ConfigHolder.garage.spawnInCar.set(((CheckboxButton) field_230710_m_.get(0)).func_212942_a());
        ConfigHolder.garage.locked.set(((CheckboxButton) field_230710_m_.get(1)).func_212942_a());
        ConfigHolder.garage.buyMissingKey.set(((CheckboxButton) field_230710_m_.get(2)).func_212942_a());
        ConfigHolder.garage.keyMeSpawn.set(((CheckboxButton) field_230710_m_.get(3)).func_212942_a());
        ConfigHolder.garage.onlyMissingKeys.set(((CheckboxButton) field_230710_m_.get(4)).func_212942_a());
        PizzaMod.LOGGER.info("Erfolgreich Garagen Config geupdatet");
        super.func_231164_f_();
    }
}
