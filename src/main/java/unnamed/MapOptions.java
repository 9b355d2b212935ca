/*
 * Defines the map settings in a Forge config section named mapOptions: on/off switches, ranged
 * numbers and a style enum, each with its default. The builder is pushed into the section at the
 * start and popped at the end, so the constructor leaves the builder at the level it found it.
 */
package unnamed;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The client's map options: the minimap's place, size and zoom, the overlays of both maps and
 * their style.
 */
public class MapOptions {
    public enum MapStyle { ROUND, SQUARE }

    /**
     * Each field is a handle to one config entry and is read with get() once the spec is loaded.
     */
    public final ForgeConfigSpec.BooleanValue enabled;
    public final ForgeConfigSpec.DoubleValue speedMultiplier;
    public final ForgeConfigSpec.DoubleValue distanceScale;
    public final ForgeConfigSpec.DoubleValue scale;
    public final ForgeConfigSpec.DoubleValue xRatio;
    public final ForgeConfigSpec.DoubleValue yRatio;
    public final ForgeConfigSpec.BooleanValue showPlanes;
    public final ForgeConfigSpec.BooleanValue showStreets;
    public final ForgeConfigSpec.BooleanValue showIcons;
    public final ForgeConfigSpec.DoubleValue pointerScale;
    public final ForgeConfigSpec.EnumValue<MapStyle> style;

    MapOptions(ForgeConfigSpec.Builder builder) {
        builder.comment("The minimap and the world map").push("mapOptions");
        enabled = builder.define("enabled", true);
        // Each ranged entry takes its default, then its minimum, then its maximum: speedMultiplier
        // starts at 1.0 and may range from 0.1 to 10.
        speedMultiplier = builder.defineInRange("speedMultiplier", 1.0, 0.1, 10.0);
        distanceScale = builder.defineInRange("distanceScale", 1.0, 0.1, 10.0);
        scale = builder.defineInRange("scale", 0.35, 0.1, 4.0);
        // Both ratios are bounded to 0 through 1; the minimap defaults to 0.01 and 0.6.
        xRatio = builder.defineInRange("xRatio", 0.01, 0.0, 1.0);
        yRatio = builder.defineInRange("yRatio", 0.6, 0.0, 1.0);
        showPlanes = builder.define("showPlanes", true);
        showStreets = builder.define("showStreets", true);
        showIcons = builder.define("showIcons", true);
        pointerScale = builder.defineInRange("pointerScale", 1.0, 0.1, 4.0);
        // The style defaults to ROUND; the only other value is SQUARE.
        style = builder.defineEnum("style", MapStyle.ROUND);
        builder.pop();
    }
}
