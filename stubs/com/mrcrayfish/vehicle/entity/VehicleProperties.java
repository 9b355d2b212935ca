// Stand-in for the vehicle mod: a vehicle type's display properties; none are loaded here (drawing is plain).
package com.mrcrayfish.vehicle.entity;

import com.mrcrayfish.vehicle.common.entity.PartPosition;
import net.minecraft.entity.EntityType;

public class VehicleProperties {
    public static VehicleProperties get(EntityType<?> type) { return null; }
    public PartPosition getDisplayPosition() { return PartPosition.DEFAULT; }
}
