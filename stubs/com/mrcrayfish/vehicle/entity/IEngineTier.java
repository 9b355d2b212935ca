// Stand-in for the vehicle mod (MrCrayfish's Vehicle Mod, the server's fork): an engine tier.
package com.mrcrayfish.vehicle.entity;

public interface IEngineTier { float getAdditionalMaxSpeed(); }
