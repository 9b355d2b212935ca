// Stand-in for Minecraft 1.16.5 (host): a true/false property.
package net.minecraft.state;

import java.util.*;

public class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) { super(name); }
    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }
    @Override public Collection<Boolean> func_177700_c() { return Arrays.asList(true, false); }
}
