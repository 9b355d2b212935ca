/*
 * Re-applies a vehicle's garage setup through CarSetup.restoreFromGarage after each of four
 * changes: license plate, plate type, adding a flag and removing a flag. Each hook runs at RETURN,
 * so the vehicle's own change is complete before the restore, and remap is off since the targets
 * are mod methods.
 */
package de.drarivo.custom.mixin;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import java.util.UUID;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.CarSetup;

@Mixin(PoweredVehicleEntity.class)
public class PoweredVehicleEntityMixin {

    @Inject(
            method = "setLicensePlate",
            remap = false,
            at = @At("RETURN")
    )
    private void setLicensePlate(int id, CallbackInfo ci) {
        // Passes the vehicle itself, cast through Object because the mixin class does not extend
        // PoweredVehicleEntity.
        CarSetup.restoreFromGarage((PoweredVehicleEntity) (Object) this);
    }

    @Inject(
            method = "setPlateType",
            remap = false,
            at = @At("RETURN")
    )
    private void setPlateType(int id, CallbackInfo ci) {
        CarSetup.restoreFromGarage((PoweredVehicleEntity) (Object) this);
    }

    @Inject(
            method = "addFlag",
            remap = false,
            at = @At("RETURN")
    )
    private void addFlag(ItemStack paint, UUID id, CallbackInfo ci) {
        CarSetup.restoreFromGarage((PoweredVehicleEntity) (Object) this);
    }

    /**
     * removeFlag returns an int, hence CallbackInfoReturnable<Integer>; the return value is
     * neither read nor changed.
     */
    @Inject(
            method = "removeFlag",
            remap = false,
            at = @At("RETURN")
    )
    private void removeFlag(CallbackInfoReturnable<Integer> cir) {
        CarSetup.restoreFromGarage((PoweredVehicleEntity) (Object) this);
    }

}
