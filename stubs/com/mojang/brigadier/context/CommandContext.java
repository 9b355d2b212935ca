// Stand-in for Brigadier (small working replacement): a parsed command: its source and arguments.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source; private final String input; private final Map<String, Object> arguments;
    public CommandContext(S source, String input, Map<String, Object> arguments) { this.source = source; this.input = input; this.arguments = arguments; }
    public S getSource() { return source; }

    public <V> V getArgument(String name, Class<V> clazz) {
        // The map holds plain values here, unlike Brigadier, where it holds parsed arguments and
        // the result is read from them.
        Object v = arguments.get(name);
        if (v == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        if (clazz.isPrimitive() ? !com.google.common.primitives.Primitives.wrap(clazz).isInstance(v) : !clazz.isInstance(v))
            throw new IllegalArgumentException("Argument '" + name + "' is defined as " + v.getClass().getSimpleName() + ", not " + clazz);
        @SuppressWarnings("unchecked") V r = (V) v;
        return r;
    }
}
