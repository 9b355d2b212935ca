// Stand-in for the vehicle mod: the rotation axes used while drawing.
package com.mrcrayfish.vehicle.client.render;

import net.minecraft.util.math.vector.Vector3f;

public class Axis {
    public static final Vector3f POSITIVE_X = new Vector3f(1, 0, 0), POSITIVE_Y = new Vector3f(0, 1, 0), POSITIVE_Z = new Vector3f(0, 0, 1);
}
