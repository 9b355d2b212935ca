/*
 * Sign block that works only on instances of the garage with id "adac", on a server-side main-hand
 * click. A player with a pending entry in VehicleInteraction.returningCars, sitting in a powered
 * vehicle whose entry belongs to the "adac_crew" garage, hands the pending car back here. The car
 * must match this sign's vehicle type, otherwise a wrong-type message is shown and the return
 * stays pending. Every other click on a matching instance sends the garage screen for the sign's
 * vehicle type.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.PoweredVehicleEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public class AdacBlock extends VehicleSignBlock {
    public AdacBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.0F, 10.0F).func_235838_a_((s) -> {
            return 0;
        }));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState st, World w, BlockPos pos, PlayerEntity p, Hand h, BlockRayTraceResult r){
        if (!w.field_72995_K && h == Hand.MAIN_HAND) {
            Garage adac = GarageRegistry.findGarage("adac");
            GarageInstance instance = GarageRegistry.findGarageAt(pos);
            // Both lookups are compared by identity, so the click only counts on an instance of
            // the adac garage itself; a missing garage or instance gives PASS.
            if (instance != null && adac != null && instance.getGarage() == adac) {
                VehicleEntry e;
                // e is assigned inside the condition, so the order matters: the entry is only
                // looked up once the lowest entity in the player's riding stack is known to be a
                // powered vehicle.
                if (VehicleInteraction.returningCars.containsKey(p) && p.func_184208_bv() instanceof PoweredVehicleEntity && (e = EntryLookup.findByVehicle((PoweredVehicleEntity) p.func_184208_bv())) != null && e.garage == GarageRegistry.findGarage("adac_crew")) {
                    // Wrong-type clicks still return SUCCESS, and the pending entry is kept so the
                    // player can try at a sign of the right type.
                    if (!getVehicleType(w,pos).containsVehicle(VehicleInteraction.returningCars.get(p))) {
                        p.func_146105_b(new TranslationTextComponent("message.pizzamod.adac_wrong_cartype", VehicleInteraction.returningCars.get(p).func_145748_c_(), getVehicleType(w,pos).getDisplayName()), false);
                        return ActionResultType.SUCCESS;
                    }
                    // Removing the map entry completes the return, so the player's next click here
                    // opens the screen instead.
                    VehicleInteraction.returningCars.remove(p);
                    p.func_146105_b(new StringTextComponent("§7Erfolgreich das §6Auto §7zurückgebracht"), false);
                    // The sound is played at the player's position, for players near it to hear.
                    p.field_70170_p.func_184133_a(null, p.func_233580_cy_(), SoundEvents.field_187604_bf, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    return ActionResultType.SUCCESS;
                }
                // Players with no pending return end up here, as do players riding a vehicle
                // outside adac_crew.
                PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) p), new ScreenDataPacket(p, getVehicleType(w,pos), instance));
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.PASS;
    }
}
