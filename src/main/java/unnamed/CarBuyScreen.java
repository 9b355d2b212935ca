/*
 * On init, it reads the vehicle type chosen at the shop sign and the price list of
 * BuyVehiclePacket. It keeps the cars that exist in the vehicle registry and match the type. Each
 * kept car gets a button, laid out in two columns.
 */
package unnamed;

import java.util.Map;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The car shop: one button per car on sale of the sign's vehicle type, cheapest first; a click
 * buys it (BuyVehiclePacket).
 */
public class CarBuyScreen extends Screen {
    public CarBuyScreen() {
        super(new StringTextComponent("Autohaus"));
    }

    @Override
    protected void func_231160_c_() {
        // With no type chosen, every vehicle type is shown.
        VehicleType type = BuyCarBlock.selectedType == null ? VehicleType.ALL : BuyCarBlock.selectedType;
        // Sorting by price lists the cheapest car first.
        BuyVehiclePacket.prices.entrySet().stream().sorted(Map.Entry.comparingByValue()).forEach(car -> {
            EntityType<?> entity = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("vehicle", car.getKey()));
            if (entity != null && type.containsType(entity)) {
                int i = field_230710_m_.size();
                // The index is the number of buttons so far, so skipped cars leave no gaps: button
                // 3 goes in the right column at y 54.
                func_230480_a_(new Button(field_230708_k_ / 2 - 155 + i % 2 * 160, 30 + i / 2 * 24, 150, 20, new StringTextComponent(car.getKey() + " " + car.getValue() + "€"), b -> {
                    PizzaMod.CHANNEL.sendToServer(new BuyVehiclePacket(car.getKey()));
                    // The screen closes after the purchase is sent.
                    func_231175_as__();
                }));
            }
        });
    }
}
