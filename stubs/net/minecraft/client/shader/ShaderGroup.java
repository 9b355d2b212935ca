// Stand-in for Minecraft 1.16.5 (host): a loaded post shader, by its name.
package net.minecraft.client.shader;

public class ShaderGroup {
    private final String name;
    public ShaderGroup(String name) { this.name = name; }
    public String func_148022_b() { return name; }
}
