// Stand-in for Minecraft 1.16.5 (host): small helpers.
package net.minecraft.util;

public class Util {
    public static final java.util.UUID field_240973_b_ = new java.util.UUID(0L, 0L);

    public static String func_200697_a(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
    }
}
