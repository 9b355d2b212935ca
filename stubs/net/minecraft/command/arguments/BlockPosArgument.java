// Stand-in for Minecraft 1.16.5 (host): a block position argument, three whole numbers.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.util.math.BlockPos;

/**
 * Reads only three plain whole numbers in this stub, unlike Minecraft's, which also accepts
 * relative ~ and local ^ coordinates.
 */
public class BlockPosArgument implements ArgumentType<BlockPos> {
    public static BlockPosArgument func_197276_a() { return new BlockPosArgument(); }
    public static BlockPos func_197274_b(CommandContext<CommandSource> context, String name) { return context.getArgument(name, BlockPos.class); }

    @Override
    public BlockPos parse(StringReader reader) throws CommandSyntaxException {
        int x = reader.readInt();
        reader.skipWhitespace();
        int y = reader.readInt();
        reader.skipWhitespace();
        return new BlockPos(x, y, reader.readInt());
    }
}
