// Stand-in for the vehicle mod (MrCrayfish's Vehicle Mod, the server's fork): the engine tiers and the speed each adds.
package com.mrcrayfish.vehicle.entity;

public enum EngineTier implements IEngineTier {
    IRON(4F), GOLD(8F), DIAMOND(12F);
    private final float additionalMaxSpeed;
    EngineTier(float additionalMaxSpeed) { this.additionalMaxSpeed = additionalMaxSpeed; }
    @Override public float getAdditionalMaxSpeed() { return additionalMaxSpeed; }
}
