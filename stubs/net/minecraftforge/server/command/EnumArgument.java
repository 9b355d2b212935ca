// Stand-in for Forge 36 (host): an argument naming a constant of an enum.
package net.minecraftforge.server.command;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import java.util.Arrays;

/**
 * Offers no suggestions because listSuggestions is not overridden, while Forge's suggests the
 * constant names.
 */
public class EnumArgument<T extends Enum<T>> implements ArgumentType<T> {
    private static final DynamicCommandExceptionType INVALID = new DynamicCommandExceptionType(v -> new LiteralMessage("Invalid enum value " + v));
    private final Class<T> enumClass;
    private EnumArgument(Class<T> enumClass) { this.enumClass = enumClass; }
    public static <R extends Enum<R>> EnumArgument<R> enumArgument(Class<R> enumClass) { return new EnumArgument<>(enumClass); }

    @Override
    public T parse(StringReader reader) throws CommandSyntaxException {
        String name = reader.readUnquotedString();
        for (T constant : enumClass.getEnumConstants()) if (constant.name().equals(name)) return constant;
        throw INVALID.create(name + ", expected one of " + Arrays.toString(enumClass.getEnumConstants()));
    }
}
