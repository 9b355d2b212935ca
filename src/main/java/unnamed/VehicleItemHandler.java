/*
 * Handles a player using a held item on a powered vehicle. useItemOnVehicle checks the item
 * returned by func_184614_ca and either applies an action and returns true, or returns false.
 * Repaint and engine upgrades are only reached by players with the permission
 * "group.company.adac"; repair and refuel are open to every player. Engine upgrades, repairs and
 * refuels are wrapped in a DelayedTask that finishes the work and logs it, while the vehicle is
 * switched into a disabled state right away through CarSetup.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.EngineTier;
import com.mrcrayfish.vehicle.entity.IEngineTier;
import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import de.drarivo.standard.util.ChatUtil;
import de.drarivo.standard.util.PermissionUtil;

import java.util.Arrays;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

@SuppressWarnings("resource") public class VehicleItemHandler {

    /**
     * Returns true once an action has been started, even though delayed actions finish later, so
     * callers cannot read a true result as a completed change.
     */
    public static boolean useItemOnVehicle(PoweredVehicleEntity vehicle, ServerPlayerEntity player) {
        if(PermissionUtil.hasPermission(player, "group.company.adac")) {
            // Color car
            if(player.func_184614_ca().func_77973_b() == ModItems.SPRAY_CAN) {
                CompoundNBT itemStackNBTTagCompound = player.func_184614_ca().func_196082_o();
                // A spray can missing any of the three tags skips every other branch, because the
                // else-if chain has already matched on the item, and the method returns false.
                if(itemStackNBTTagCompound.func_74764_b("R") && itemStackNBTTagCompound.func_74764_b("G") && itemStackNBTTagCompound.func_74764_b("B")) {
                    // The stored doubles are cast to int, which truncates, so an R value of 200.7
                    // becomes 200.
                    vehicle.setColorRGB((int) itemStackNBTTagCompound.func_74769_h("R"), (int) itemStackNBTTagCompound.func_74769_h("G"), (int) itemStackNBTTagCompound.func_74769_h("B"));
                    CarSetup.restoreFromGarage(vehicle);
                    player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
                    player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_219718_mk, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    ChatUtil.sendMessage(player, "\u00a77Erfolgreich das Auto \u00a77lackiert (Farben: \u00a7d" + Arrays.toString(vehicle.getColorRGB()) + "\u00a77)");
                    ActivityLogger.INSTANCE.logCompanyAction(player.func_145748_c_().getString() + "(" + player.func_110124_au() + ") hat das Auto " + vehicle.func_110124_au() + "\u00a77lackiert (Farben: \u00a7d" + Arrays.toString(vehicle.getColorRGB()) + "\u00a77)");
                    return true;
                }

                // Upgrade engine
            } else if(player.func_184614_ca().func_77973_b() == ModItems.DIAMOND_ENGINE && vehicle.getEngineTier().isPresent() && vehicle.getEngineTier().get().getAdditionalMaxSpeed() < EngineTier.DIAMOND.getAdditionalMaxSpeed()) {
                // An upgrade needs an engine tier to be present and strictly slower than the
                // target tier. A vehicle that already has a gold engine, used with a gold engine
                // item, fails this test and falls through to return false.
                applyEngineUpgrade(EngineTier.DIAMOND, player, vehicle);
                return true;

            } else if(player.func_184614_ca().func_77973_b() == ModItems.GOLD_ENGINE && vehicle.getEngineTier().isPresent() && vehicle.getEngineTier().get().getAdditionalMaxSpeed() < EngineTier.GOLD.getAdditionalMaxSpeed()) {
                applyEngineUpgrade(EngineTier.GOLD, player, vehicle);
                return true;

            } else if(player.func_184614_ca().func_77973_b() == ModItems.IRON_ENGINE && vehicle.getEngineTier().isPresent() && vehicle.getEngineTier().get().getAdditionalMaxSpeed() < EngineTier.IRON.getAdditionalMaxSpeed()) {
                applyEngineUpgrade(EngineTier.IRON, player, vehicle);
                return true;

            }
        }
        // Repair car
        if(player.func_184614_ca().func_77973_b() == ModItems.REPAIR_KIT) {
            // The sound plays at once; the repair itself only happens inside the DelayedTask.
            player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), ModSounds.REPAIR, SoundCategory.PLAYERS, 1.0F, 1.0F);
            new DelayedTask(10 * 20, (p) -> {
                CarSetup.setWheels(vehicle, true);
                CarSetup.applyEngine(vehicle, true);
                ActivityLogger.INSTANCE.log(player.func_145748_c_().getString() + "(" + player.func_110124_au() + ") hat das Auto " + vehicle.func_110124_au() + " repariert");
            }, new LivingEntity[] { player }, new String[] { "Auto reparieren" }, true);
            // The wheels are disabled immediately, and the delayed task later calls setWheels with
            // true, so the vehicle stays unusable until the task runs.
            CarSetup.setWheels(vehicle, false);
            player.func_184614_ca().func_190918_g(1);
            return true;

            // Refill Gas
        } else if(player.func_184614_ca().func_77973_b() == ModItems.FUEL_CANISTER) {
            new DelayedTask(10 * 20, (p) -> {
                // Adds 500 to the current fuel, so 1000 becomes 1500. The log line reads
                // getCurrentFuel after the addition and therefore records the new value.
                vehicle.setCurrentFuel(vehicle.getCurrentFuel() + 500);
                CarSetup.applyEngine(vehicle, true);
                ActivityLogger.INSTANCE.log(player.func_145748_c_().getString() + "(" + player.func_110124_au() + ") hat einen Benzinkanister benutzt beim Auto " + vehicle.func_110124_au() + "(" + vehicle.getCurrentFuel() + ")");
            }, new LivingEntity[] { player }, new String[] { "Auto auftanken" }, true);
            // Disables the engine until the delayed task calls applyEngine with true.
            CarSetup.applyEngine(vehicle, false);
            player.func_184614_ca().func_190918_g(1);
            return true;

        } else {
            // Reached for any unmatched item, and also for a spray can without color tags or an
            // engine item that is not an upgrade.
            return false;
        }
    }

    /**
     * Takes the item immediately and disables the engine. The new tier, the chat message and
     * restoreFromGarage only follow inside the DelayedTask callback.
     */
    private static void applyEngineUpgrade(EngineTier engine, PlayerEntity player, PoweredVehicleEntity vehicle) {
        player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), ModSounds.REPAIR, SoundCategory.PLAYERS, 1.0F, 1.0F);
        new DelayedTask(10 * 20, p -> {
            CarSetup.setEngine(vehicle, engine);
            ActivityLogger.INSTANCE.logCompanyAction(player.func_145748_c_().getString() + "(" + player.func_110124_au() + ") hat das Auto " + vehicle.func_110124_au() + " getunt mit einem " + engine);
            player.func_146105_b(new StringTextComponent("\u00a77Du hast erfolgreich das Auto getunt"), false);
            CarSetup.restoreFromGarage(vehicle);
        }, new LivingEntity[] { player }, new String[] { "Auto tunen..." }, true);
        // The main hand is cleared before the delayed work finishes, so the item is spent even if
        // the task never completes.
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        CarSetup.applyEngine(vehicle, false);
    }
}
