package unnamed;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's configs: SERVER_CONFIG holds the troll protection.
 */
public class ConfigHolder {
    public static final ForgeConfigSpec SERVER_CONFIG;
    public static final ForgeConfigSpec CLIENT_CONFIG;

    public static final TrollProtectionConfig trollProtection;

    static {
        ForgeConfigSpec.Builder server = new ForgeConfigSpec.Builder();
        trollProtection = new TrollProtectionConfig(server);
        SERVER_CONFIG = server.build();
        CLIENT_CONFIG = new ForgeConfigSpec.Builder().build();
    }

    public static class TrollProtectionConfig {
        public final ForgeConfigSpec.BooleanValue enabled;
        public final ForgeConfigSpec.IntValue limitHours;

        TrollProtectionConfig(ForgeConfigSpec.Builder builder) {
            builder.comment("New players cannot hurt other players until they have played this long").push("trollProtection");
            enabled = builder.define("enabled", true);
            limitHours = builder.defineInRange("limitHours", 5, 0, 1000);
            builder.pop();
        }
    }
}
