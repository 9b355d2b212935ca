// Stand-in for the vehicle mod (MrCrayfish's Vehicle Mod, the server's fork): a powered vehicle: fuel and capacity,
// colour, engine and wheel stacks, plate and plate type, flags (data parameter FLAG) and lock.
package com.mrcrayfish.vehicle.entity;

import com.mrcrayfish.vehicle.init.ModItems;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.world.World;

public class PoweredVehicleEntity extends Entity {
    public static final DataParameter<CompoundNBT> FLAG = new DataParameter<>();
    private float currentFuel, fuelCapacity = 15000F;
    private int[] color = {255, 255, 255};
    private ItemStack engineStack = ItemStack.field_190927_a, wheelStack = ItemStack.field_190927_a;
    private int licensePlate, plateType;
    private boolean locked;

    public PoweredVehicleEntity(EntityType<?> type, World world) { super(type, world); func_184212_Q().func_187227_b(FLAG, new CompoundNBT()); }

    public float getCurrentFuel() { return currentFuel; }
    public void setCurrentFuel(float fuel) { currentFuel = fuel; }
    public float getFuelCapacity() { return fuelCapacity; }
    public int[] getColorRGB() { return color.clone(); }
    public void setColorRGB(int r, int g, int b) { color = new int[]{r, g, b}; }
    public void setEngineStack(ItemStack stack) { engineStack = stack; }
    public Optional<IEngineTier> getEngineTier() { return engineStack.func_77973_b() instanceof ModItems.EngineItem ? Optional.of(((ModItems.EngineItem) engineStack.func_77973_b()).tier) : Optional.empty(); }
    public ItemStack getWheelStack() { return wheelStack; }
    public void setWheelStack(ItemStack stack) { wheelStack = stack; }
    public int getLicensePlate() { return licensePlate; }
    public void setLicensePlate(int id) { licensePlate = id; }
    public int getPlateType() { return plateType; }
    public void setPlateType(int type) { plateType = type; }
    public boolean isLocked() { return locked; }
    public void setLocked(boolean locked) { this.locked = locked; }

    /** A flag from a paint stack (its "Color"), put up by attacher. */
    public void addFlag(ItemStack paint, UUID attacher) {
        CompoundNBT flags = func_184212_Q().func_187225_a(FLAG).func_74737_b();
        int count = flags.func_74762_e("count");
        flags.func_74768_a("flag" + count, paint.func_196082_o().func_74762_e("Color"));
        flags.func_74768_a("count", count + 1);
        flags.func_186854_a("attacher", attacher);
        func_184212_Q().func_187227_b(FLAG, flags);
    }

    /** Takes the last flag down and returns it, -1 when there is none. */
    public int removeFlag() {
        CompoundNBT flags = func_184212_Q().func_187225_a(FLAG).func_74737_b();
        int count = flags.func_74762_e("count");
        if (count == 0) return -1;
        flags.func_74768_a("count", count - 1);
        func_184212_Q().func_187227_b(FLAG, flags);
        return flags.func_74762_e("flag" + (count - 1));
    }

    @Override
    protected void func_70037_a(CompoundNBT nbt) {
        // Only fuel and the lock are read back, so the colour, engine, wheels and plate written
        // below are lost on reload in this stub, unlike the vehicle mod, which loads them again.
        if (nbt.func_74764_b("CurrentFuel")) currentFuel = nbt.func_74760_g("CurrentFuel");
        if (nbt.func_74764_b("Locked")) locked = nbt.func_74771_c("Locked") != 0;
    }

    @Override
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        super.func_189511_e(nbt);
        nbt.func_74776_a("CurrentFuel", currentFuel);
        // Colour is saved as text such as 255,255,255 and the stacks as their toString, where the
        // vehicle mod stores NBT values.
        nbt.func_74778_a("Color", color[0] + "," + color[1] + "," + color[2]);
        nbt.func_74778_a("Engine", engineStack.toString());
        nbt.func_74778_a("Wheels", wheelStack.toString());
        nbt.func_74778_a("Plate", LicensePlate.get(licensePlate));
        nbt.func_74774_a("Locked", (byte) (locked ? 1 : 0));
        return nbt;
    }
}
