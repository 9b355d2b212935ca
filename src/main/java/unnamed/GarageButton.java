package unnamed;

import net.minecraft.util.text.StringTextComponent;

/**
 * A garage on the garage wheel, labelled with its name.
 */
public class GarageButton extends WheelButton {
    public GarageButton(GarageView garage, GarageScreen screen) {
        super(screen);
        func_238482_a_(new StringTextComponent(garage.name));
    }
}
