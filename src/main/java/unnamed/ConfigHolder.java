/*
 * The static block fills two builders. Each config section defines its keys on the server or
 * client builder before that builder is built. The section classes then keep the value handles
 * that other code reads and sets. A key defined after build would not be part of the spec.
 */
package unnamed;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's configs: SERVER_CONFIG holds the troll protection, CLIENT_CONFIG the garage settings and the map options.
 */
public class ConfigHolder {
    public static final ForgeConfigSpec SERVER_CONFIG;
    public static final ForgeConfigSpec CLIENT_CONFIG;

    public static final TrollProtectionConfig trollProtection;
    public static final GarageConfig garage;
    public static final MapOptions mapOptions;

    static {
        ForgeConfigSpec.Builder server = new ForgeConfigSpec.Builder();
        trollProtection = new TrollProtectionConfig(server);
        // Building after all server sections is needed so the troll protection keys are included.
        SERVER_CONFIG = server.build();
        ForgeConfigSpec.Builder client = new ForgeConfigSpec.Builder();
        garage = new GarageConfig(client);
        // Garage and map options share the client builder, so both live in one client config.
        mapOptions = new MapOptions(client);
        CLIENT_CONFIG = client.build();
    }

    public static class TrollProtectionConfig {
        public final ForgeConfigSpec.BooleanValue enabled;
        public final ForgeConfigSpec.IntValue limitHours;

        TrollProtectionConfig(ForgeConfigSpec.Builder builder) {
            // Push and pop nest the keys under "trollProtection", and the comment is written above
            // that group.
            builder.comment("New players cannot hurt other players until they have played this long").push("trollProtection");
            enabled = builder.define("enabled", true);
            // Default 5 hours; values outside 0 to 1000 are rejected by the spec.
            limitHours = builder.defineInRange("limitHours", 5, 0, 1000);
            builder.pop();
        }
    }

    public static class GarageConfig {
        public final ForgeConfigSpec.BooleanValue spawnInCar, locked, buyMissingKey, keyMeSpawn, onlyMissingKeys;

        GarageConfig(ForgeConfigSpec.Builder builder) {
            // Every garage flag defaults to false.
            builder.comment("Garage settings of this client").push("garage");
            spawnInCar = builder.define("spawnInCar", false);
            locked = builder.define("locked", false);
            buyMissingKey = builder.define("buyMissingKey", false);
            keyMeSpawn = builder.define("keyMeSpawn", false);
            onlyMissingKeys = builder.define("onlyMissingKeys", false);
            builder.pop();
        }
    }
}
