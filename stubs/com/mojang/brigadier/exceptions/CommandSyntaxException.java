// Stand-in for Brigadier (small working replacement): a command that could not be parsed or run.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final Message message;
    public CommandSyntaxException(Object type, Message message) { super(message.getString(), null, false, false); this.message = message; }
    @Override public String getMessage() { return message.getString(); }
}
