// Stand-in for Minecraft 1.16.5 (host): a direction property.
package net.minecraft.state;

import java.util.*;
import net.minecraft.util.Direction;

/**
 * Duplicates stay; Minecraft's allowed values form a set.
 */
public class DirectionProperty extends Property<Direction> {
    private final List<Direction> values;
    private DirectionProperty(String name, List<Direction> values) { super(name); this.values = values; }
    public static DirectionProperty func_196962_a(String name, Direction... values) { return new DirectionProperty(name, Arrays.asList(values)); }
    @Override public Collection<Direction> func_177700_c() { return values; }
}
