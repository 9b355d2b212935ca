// Stand-in for Minecraft 1.16.5 (host): the client: its local player, world, screen and the integrated server.
// Opening or closing a screen prints the screen's class, title and widget labels.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;

/**
 * Holds the client's parts as plain fields with no game loop, and func_228019_au_ gives a new
 * buffer set on each call, unlike Minecraft's single shared one.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft(new GameConfiguration());
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    /** The entity the view follows: the local player. */
    public Entity field_175622_Z;
    public final GameSettings field_71474_y = new GameSettings();
    /** What the frame being drawn has drawn so far: the textures bound and the text, for the host's /screenshot. */
    public final java.util.List<String> drawn = new java.util.ArrayList<>();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public final KeyboardListener field_195559_v = new KeyboardListener();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public final GameRenderer field_71460_t = new GameRenderer();
    public PlayerController field_71442_b = new PlayerController();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final SoundHandler soundHandler = new SoundHandler();
    private final MainWindow window = new MainWindow();
    private MinecraftServer integratedServer;

    public Minecraft(GameConfiguration gameConfig) {}
    public static Minecraft func_71410_x() { return INSTANCE; }
    public MinecraftServer func_71401_C() { return integratedServer; }
    public void setIntegratedServer(MinecraftServer server) { integratedServer = server; }
    public MainWindow func_228018_at_() { return window; }
    public TextureManager func_110434_K() { return field_71446_o; }
    public EntityRendererManager func_175598_ae() { return renderManager; }
    public ItemRenderer func_175599_af() { return itemRenderer; }
    public SoundHandler func_147118_V() { return soundHandler; }
    public RenderTypeBuffers func_228019_au_() { return new RenderTypeBuffers(); }
    public Entity func_175606_aa() { return field_175622_Z; }
    // Mixin targets (plain): the window title and the key bindings handled each tick.
    private String getWindowTitle() { return "Minecraft 1.16.5"; }
    private void processKeyBinds() {}

    public void func_147108_a(Screen screen) {
        if (field_71462_r != null) field_71462_r.func_231164_f_();
        field_71462_r = screen;
        // A null screen only closes here, whereas Minecraft would show the main menu when no world
        // is loaded or the death screen for a dead player.
        if (screen == null) {
            System.out.println("[screen] closed");
            return;
        }
        screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
        StringBuilder labels = new StringBuilder();
        int i = 0;
        for (Widget w : screen.field_230710_m_) labels.append(" [").append(i++).append("] ").append(w.func_230458_i_().getString());
        System.out.println("[screen] " + screen.getClass().getSimpleName() + " \"" + screen.func_231171_q_().getString() + "\"" + labels);
    }
}
