// Stand-in for Forge 36 (host): the logical side.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER;
    public boolean isServer() { return this == SERVER; }
}
