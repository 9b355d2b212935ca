// Stand-in for Brigadier (small working replacement): an error whose message takes one value.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;
import java.util.function.Function;

public class DynamicCommandExceptionType {
    private final Function<Object, Message> function;
    public DynamicCommandExceptionType(Function<Object, Message> function) { this.function = function; }
    public CommandSyntaxException create(Object arg) { return new CommandSyntaxException(this, function.apply(arg)); }
}
