/*
 * This is the fuel pump screen for the vehicle the player rides. Buttons raise a target fuel
 * level, the screen shows it against capacity with the price of the difference, and confirming
 * sends the target to the server.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;

/**
 * The fuel pump for the vehicle the player rides: the amount is raised from the current fuel up
 * to the tank's capacity, and "Tanken" fills up to it (RefuelPacket), at RefuelPacket.fuelPrice
 * per unit.
 */
public class FuelScreen extends Screen {
    private PoweredVehicleEntity vehicle;
    private float start;
    private float target;

    public FuelScreen() {
        super(new StringTextComponent("Tankstelle"));
    }

    @Override
    protected void func_231160_c_() {
        Entity riding = Minecraft.func_71410_x().field_71439_g.func_184187_bx();
        vehicle = riding instanceof PoweredVehicleEntity ? (PoweredVehicleEntity) riding : null;
        // start keeps the fuel level at opening, so the shown price covers only what is added;
        // with no vehicle, both values stay 0.
        start = target = vehicle == null ? 0 : vehicle.getCurrentFuel();
        func_230480_a_(new Button(field_230708_k_ / 2 - 155, 80, 100, 20, new StringTextComponent("+100"), b -> raise(100)));
        func_230480_a_(new Button(field_230708_k_ / 2 - 50, 80, 100, 20, new StringTextComponent("+1000"), b -> raise(1000)));
        // raise clamps Float.MAX_VALUE to the tank's capacity, which fills the tank.
        func_230480_a_(new Button(field_230708_k_ / 2 + 55, 80, 100, 20, new StringTextComponent("Volltanken"), b -> raise(Float.MAX_VALUE)));
        func_230480_a_(new Button(field_230708_k_ / 2 - 50, 110, 100, 20, new StringTextComponent("Tanken"), b -> {
            if (vehicle != null) {
                // This sends the absolute target level, not the added amount; the screen closes
                // either way.
                PizzaMod.CHANNEL.sendToServer(new RefuelPacket(target));
            }
            func_231175_as__();
        }));
    }

    private void raise(float amount) {
        if (vehicle != null) {
            // The result is clamped to capacity. For example, with capacity 5000 and 4200 already
            // set, +1000 gives 5000, not 5200.
            target = Math.min(vehicle.getFuelCapacity(), target + amount);
        }
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        func_230446_a_(ms);
        // The price is (target − start) × fuelPrice, cut to an int. For example, 800 added units
        // at 1.5 show 1200€.
        func_238471_a_(ms, field_230712_o_, (int) target + " / " + (int) (vehicle == null ? 0 : vehicle.getFuelCapacity()) + "  " + (int) ((target - start) * RefuelPacket.fuelPrice) + "€", field_230708_k_ / 2, 50, -1);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }
}
