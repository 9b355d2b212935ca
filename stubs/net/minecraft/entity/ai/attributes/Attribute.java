// Stand-in for Minecraft 1.16.5 (host): an entity attribute with its default.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final String name; private final double defaultValue;
    protected Attribute(String name, double defaultValue) { this.name = name; this.defaultValue = defaultValue; }
    public String func_233754_c_() { return name; }
    public double func_111110_b() { return defaultValue; }
}
