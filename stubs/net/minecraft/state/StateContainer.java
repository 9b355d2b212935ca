// Stand-in for Minecraft 1.16.5 (host): the properties a block's states have.
package net.minecraft.state;

import java.util.*;

public class StateContainer<O, S> {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();
        public Builder<O, S> func_206894_a(Property<?>... props) { properties.addAll(Arrays.asList(props)); return this; }
    }
}
