// Stand-in for Minecraft 1.16.5 (host): the chest's horizontal facing property.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class ChestBlock {
    public static final DirectionProperty field_176459_a = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
