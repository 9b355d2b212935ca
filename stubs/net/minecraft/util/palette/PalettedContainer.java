// Stand-in for Minecraft 1.16.5 (host): the values a chunk section holds, by their palette.
package net.minecraft.util.palette;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class PalettedContainer<T> {
    private final List<T> palette = new ArrayList<>();
    public boolean func_235963_a_(Predicate<T> test) { return palette.stream().anyMatch(test); }
}
