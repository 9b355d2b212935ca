package unnamed;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * A car on the entry wheel; it shows the car it is bound to.
 */
public class EntryButton extends WheelButton {
    public VehicleEntry entry;
    public GarageView garage;

    public EntryButton(GarageView garage, VehicleEntry entry, GarageScreen screen) {
        super(screen);
        this.garage = garage;
        this.entry = entry;
    }

    @Override
    public ITextComponent func_230458_i_() {
        return new StringTextComponent(entry.getName());
    }
}
