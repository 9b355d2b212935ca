// Stand-in for Forge 36 (host): the environment; this is a development run.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
    public static final boolean production = false;
}
