package unnamed;

/**
 * Where a garage car is: parked in its garage, towed to the ADAC, or out in the world.
 */
public enum VehicleState {
    PARKED, ADAC, OUTSIDE
}
