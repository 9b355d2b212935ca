// Stand-in for Forge 36 (host): the loaded mods and their scan data (filled by the start).
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    public final Set<String> mods = new HashSet<>();
    public final List<ModFileScanData> scanData = new ArrayList<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modid) { return mods.contains(modid); }
    public List<ModFileScanData> getAllScanData() { return scanData; }
}
