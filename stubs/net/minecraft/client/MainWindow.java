// Stand-in for Minecraft 1.16.5 (host): the game window, at its scaled GUI size.
package net.minecraft.client;

public class MainWindow {
    public int func_198107_o() { return 480; }
    public int func_198087_p() { return 270; }
    /** The window in pixels, twice the GUI size. */
    public int func_198105_m() { return 960; }
    public int func_198083_n() { return 540; }
    public double func_198100_s() { return 2; }
    /** The window icons, 16 and 32 pixels (plain). */
    public void func_216529_a(java.io.InputStream icon16, java.io.InputStream icon32) {}
}
