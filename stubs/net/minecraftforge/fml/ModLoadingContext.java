// Stand-in for Forge 36 (host): keeps the configs the mod registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final List<ModConfig> configs = new ArrayList<>();
    /** The mod being loaded, whose id names the entries it registers without one. */
    public String activeNamespace = "minecraft";
    public static ModLoadingContext get() { return INSTANCE; }
    public String getActiveNamespace() { return activeNamespace; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec)); }
}
