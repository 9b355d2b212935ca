/*
 * A button that belongs to a ScrollWheel: the wheel moves it each frame through animateTo, and
 * pressing it asks the wheel to scroll to it and select it. It starts off screen with a 180x60
 * reference size and a handler that does nothing.
 */
package unnamed;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

public class WheelButton extends Button {
    protected ScrollWheel wheel;
    protected final GarageScreen screen;

    public WheelButton(GarageScreen screen) {
        super(-100, -100, screen.scaledX(180), screen.scaledY(60), new StringTextComponent("s"), b -> {
        });
        this.screen = screen;
    }

    public void animateTo(float partialTicks, double x, double y) {
        // Each frame covers the partialTicks fraction of the remaining distance, so buttons ease
        // toward their slot, and positions are truncated to ints.
        this.field_230690_l_ = (int) MathHelper.func_219799_g(partialTicks, this.field_230690_l_, screen.scaledX(x));
        this.field_230691_m_ = (int) MathHelper.func_219799_g(partialTicks, this.field_230691_m_, screen.scaledY(y));
    }

    @Override
    public void func_230930_b_() {
        this.wheel.scrollTo(this);
    }
}
