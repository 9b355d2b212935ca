// Stand-in for the vehicle mod: where a vehicle part is drawn.
package com.mrcrayfish.vehicle.common.entity;

public class PartPosition {
    public static final PartPosition DEFAULT = new PartPosition();
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
    public double getRotX() { return 0; }
    public double getRotY() { return 0; }
    public double getRotZ() { return 0; }
    public double getScale() { return 1; }
}
