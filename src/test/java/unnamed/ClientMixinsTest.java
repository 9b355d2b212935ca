/*
 * Each test builds an instance of a mixin class, often an anonymous subclass with abstract target
 * methods stubbed. It runs the handlers by name through call, passing the arguments and
 * CallbackInfo objects a target would pass. It then reads the cancellation, return value or global
 * state the handler changed. The game is driven through host.Start commands and ticks. Some tests
 * save shared static or config values and put them back at the end, so later tests see them
 * unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.minecraft.SocialInteractionsService;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.blaze3d.matrix.MatrixStack;
import de.drarivo.custom.mixin.ServerPlayNetHandlerMixin;
import de.drarivo.custom.mixin.client.*;
import host.Start;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import me.jellysquid.mods.sodium.client.render.chunk.ChunkGraphicsState;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.client.GameConfiguration;
import net.minecraft.client.GameSettings;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.WritableBookItem;
import net.minecraft.potion.Effects;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IWorldReader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** X1-X6: the client mixins (no mixin runtime runs here: their handlers are called as their targets would call them). */
class ClientMixinsTest {
    static final Minecraft mc = Minecraft.func_71410_x();

    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    /** Calls a mixin's handler on an instance of it, as the target it is merged into would. */
    static Object call(Class<?> mixin, Object instance, String name, Object... args) throws Exception {
        // Methods are looked up on the mixin class passed in, not on the instance's class, so
        // anonymous subclasses still reach handlers declared in the mixin. Only the name is
        // matched, so the first declared method of that name is used and handler names must be
        // unique. setAccessible lets private handlers be called.
        for (Method m : mixin.getDeclaredMethods())
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                return m.invoke(instance, args);
            }
        throw new NoSuchMethodException(name);
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) Start.tick();
    }

    @Test
    void theConfigScreenWritesTheClientConfigAndGoesBackToThePauseMenu() {
        ServerPlayerEntity p = VehiclesTest.local();
        IngameMenuScreen menu = new IngameMenuScreen(true);
        // The original values are kept so the toggles can be checked against them and restored at
        // the end.
        boolean planes = ConfigHolder.mapOptions.showPlanes.get();
        MapOptions.MapStyle style = ConfigHolder.mapOptions.style.get();
        // what the pause menu's config button (EscScreenMixin) opens
        mc.func_147108_a(new ConfigScreen(menu));
        // Button 1 flips showPlanes and button 4 moves the map style to another value. Button 1's
        // label then shows the new planes setting, An when on and Aus when off.
        Start.command(p, "/click 1");
        Start.command(p, "/click 4");
        assertEquals(!planes, ConfigHolder.mapOptions.showPlanes.get());
        assertNotEquals(style, ConfigHolder.mapOptions.style.get());
        assertEquals("Flugzeuge: " + (planes ? "Aus" : "An"), mc.field_71462_r.field_230710_m_.get(1).func_230458_i_().getString());
        // The Fertig button and /close must each return to the very same pause menu instance the
        // screen was given.
        Start.command(p, "/click Fertig");
        assertSame(menu, mc.field_71462_r);
        mc.func_147108_a(new ConfigScreen(menu));
        Start.command(p, "/close");
        assertSame(menu, mc.field_71462_r);
        // Clearing the screen and restoring both options leaves the client and config as they were
        // for later tests.
        mc.func_147108_a(null);
        ConfigHolder.mapOptions.showPlanes.set(planes);
        ConfigHolder.mapOptions.style.set(style);
    }

    @Test
    void theZoomKeyNarrowsTheViewAndTheWheelChangesTheZoomAndTheSensitivity() throws Exception {
        ServerPlayerEntity p = VehiclesTest.local();
        GameRendererMixin renderer = new GameRendererMixin() {};
        MouseMixin mouse = new MouseMixin() {};
        Start.command(p, "/key c");
        ticks(20);
        assertTrue(ZoomState.isActive());
        // Each tick halves the gap between zoomFactor and level 4 (1, 2.5, 3.25, ...). After 20
        // ticks the gap is 3/2^20, so 70 degrees becomes 70/4 = 17.5 within 1e-3.
        CallbackInfoReturnable<Double> fov = new CallbackInfoReturnable<>("getFOVModifier", true, (Double) 70.0);
        call(GameRendererMixin.class, renderer, "getFOVModifier", null, 1F, true, fov);
        assertEquals(17.5, fov.getReturnValue(), 1e-3);

        // one notch up while zooming: zoom level 5, the hotbar keeps its slot
        CallbackInfo scroll = new CallbackInfo("scrollCallback", true);
        call(MouseMixin.class, mouse, "zoomScrolling", 0L, 0.0, 1.0, scroll);
        assertTrue(scroll.isCancelled());
        assertEquals(5, ZoomState.getZoomLevel());
        GameSettings settings = new GameSettings();
        // At level 5 the expected value is 0.5 / 5^(0.8/3), about 0.5 / 1.536 ≈ 0.326. With zoom
        // off it is 0.5 unchanged.
        assertEquals(0.5 / Math.pow(5, 0.2 * 4 / 3), (double) call(MouseMixin.class, mouse, "changeZoomSensitivity", settings), 1e-9);
        assertTrue((boolean) call(MouseMixin.class, mouse, "applySmoothCamera", settings));
        // Scrolling down 10 from level 5 would give -5, which onScroll clamps to 1.
        ZoomState.onScroll(-10);
        assertEquals(1, ZoomState.getZoomLevel());

        // Level 1 plus 3 puts the zoom back to its starting 4 before zoom is switched off. A
        // scroll while off is not cancelled and leaves the level at 4.
        ZoomState.onScroll(3);
        Start.command(p, "/key c");
        ticks(20);
        assertFalse(ZoomState.isActive());
        assertEquals(0.5, (double) call(MouseMixin.class, mouse, "changeZoomSensitivity", settings));
        scroll = new CallbackInfo("scrollCallback", true);
        call(MouseMixin.class, mouse, "zoomScrolling", 0L, 0.0, 1.0, scroll);
        assertFalse(scroll.isCancelled());
        assertEquals(4, ZoomState.getZoomLevel());
    }

    @Test
    void theLocksFreezeTheInputsAndARestrictedPlayerCrouchesOnlyWhileRiding() throws Exception {
        ServerPlayerEntity p = VehiclesTest.local();
        ClientPlayerEntity client = mc.field_71439_g;
        MovementInputMixin input = new MovementInputMixin();
        // Pressed inputs and a forward value of 1 are set first, so the cancelled tick has
        // something to clear.
        input.field_187255_c = input.field_78901_c = true;
        input.field_192832_b = 1;
        MovementLock.lock(p, 40);
        Start.tick();
        assertTrue(MovementLock.blocksRotation(client));
        assertTrue(ControlLock.isLocked(client));
        CallbackInfo tick = new CallbackInfo("tickMovement", true);
        call(MovementInputMixin.class, input, "tick", false, tick);
        assertTrue(tick.isCancelled());
        assertFalse(input.field_187255_c || input.field_78901_c);
        assertEquals(0, input.field_192832_b);
        // The lock was for 40 ticks and 41 have passed, so both locks are released.
        ticks(40);
        assertFalse(MovementLock.blocksRotation(client));
        assertFalse(ControlLock.isLocked(client));

        // bleeding out: the controls stay taken, and crouching is undone unless the player rides
        Start.join("Stretcher", 0);
        // /effect give counts seconds, so 5 seconds is 100 ticks, which ticks(100) below runs out
        // before the locks are checked again.
        Start.command(p, "/effect give " + p.func_146103_bH().getName() + " pizzamod:dead 5");
        assertTrue(ControlLock.isLocked(client));
        input.field_228350_h_ = true;
        call(MovementInputMixin.class, input, "stopCrouchingWhenRestricted", false, tick);
        assertFalse(input.field_228350_h_);
        Start.command(p, "/ride Stretcher");
        input.field_228350_h_ = true;
        call(MovementInputMixin.class, input, "stopCrouchingWhenRestricted", false, tick);
        assertTrue(input.field_228350_h_);
        ticks(100);
        assertFalse(ControlLock.isLocked(client));
        assertFalse(DeadEntityCheck.isRestricted(client));
        // Dismounting both the server and the client player leaves no ride behind for later tests.
        p.func_184210_p();
        client.func_184210_p();
    }

    @Test
    void theRoleplayLockKeepsTheViewUntilTheRenderersLoadAndTheSwayWarpsIt() throws Exception {
        ServerPlayerEntity p = VehiclesTest.local();
        ClientPlayerEntity client = mc.field_71439_g;
        GameSettings settings = mc.field_71474_y;
        // Collects the 16-pixel icon's width and the 32-pixel icon's height as the stub window
        // reads them.
        List<Integer> icons = new ArrayList<>();
        // The anonymous subclass overrides these target methods with no-ops or fixed values so the
        // mixin can be built and run outside a real game.
        MinecraftMixin minecraft = new MinecraftMixin() {
            public void func_147108_a(Screen screen) {}
            // The stub resource manager maps a location's path to a file under /assets/pizzamod/
            // on the classpath.
            public IResourceManager func_195551_G() { return at -> () -> PizzaMod.class.getResourceAsStream("/assets/pizzamod/" + at.func_110623_a()); }
            public MainWindow func_228018_at_() { return new MainWindow() { public void func_216529_a(InputStream icon16, InputStream icon32) {
                // read as the game's window does, before it returns
                try { icons.add(ImageIO.read(icon16).getWidth()); icons.add(ImageIO.read(icon32).getHeight()); } catch (java.io.IOException e) { throw new AssertionError(e); } } }; }
            protected boolean func_244600_aM() { return false; }
            protected SocialInteractionsService func_244735_a(YggdrasilAuthenticationService service, GameConfiguration configuration) { return null; }
        };
        // The stub gets the live client's player and settings.
        minecraft.field_71439_g = client;
        minecraft.field_71474_y = settings;
        // the window gets the icons the mod ships, 16 and 32 pixels
        call(MinecraftMixin.class, minecraft, "setIcon", null, null);
        assertEquals(List.of(16, 32), icons);
        // With roleplay active, a switch to third person is refused. The player gets the message
        // with & turned into the section sign, and the view stays first person.
        Start.command(p, "/packet unnamed.RoleplayPacket {active:1b,message:\"&cIm Roleplay bleibt die Ego-Perspektive\"}");
        call(MinecraftMixin.class, minecraft, "shouldAllowPerspectiveChange", settings, PointOfView.THIRD_PERSON_BACK);
        assertEquals("\u00a7cIm Roleplay bleibt die Ego-Perspektive", client.messages.get(client.messages.size() - 1));
        assertEquals(PointOfView.FIRST_PERSON, settings.func_243230_g());
        // the world's renderers load (joining a world, F3+A)
        WorldRendererMixin<?> renderer = new WorldRendererMixin<ChunkGraphicsState>() {
            protected void func_228418_a_(Entity entity, double x, double y, double z, float partialTicks, MatrixStack ms, IRenderTypeBuffer buffer) {}
            public void func_72732_a(ClientWorld world) {}
            public void func_180441_b(int breakerId, BlockPos pos, int progress) {}
        };
        // Only after the loadRenderers handler has run is the same switch accepted.
        call(WorldRendererMixin.class, renderer, "loadRenderers", new CallbackInfo("loadRenderers", false));
        call(MinecraftMixin.class, minecraft, "shouldAllowPerspectiveChange", settings, PointOfView.THIRD_PERSON_BACK);
        assertEquals(PointOfView.THIRD_PERSON_BACK, settings.func_243230_g());
        // The view goes back to first person so later tests start from it.
        settings.func_243229_a(PointOfView.FIRST_PERSON);

        // drunk: the nausea warp runs while the sway is on, its swing shifted by the sway
        GameRendererMixin game = new GameRendererMixin() {};
        // field_78531_r on the mixin instance is filled with the live game by reflection before
        // the nausea handlers run.
        Field mcField = GameRendererMixin.class.getDeclaredField("field_78531_r");
        mcField.setAccessible(true);
        mcField.set(game, mc);
        client.func_195063_d(Effects.field_76431_k);
        // The sway fields are static and shared, so their values are saved here and put back at
        // the end.
        float prevSway = DrugEffectHandler.prevSway, sway = DrugEffectHandler.sway;
        DrugEffectHandler.prevSway = 0;
        // With prevSway 0 the strength handler returns false. With prevSway 0.2 and sway 0.4 it
        // returns true, and the speed handler turns 0.5 with arguments 0 and 2 into 1.3.
        assertFalse(game.changeNauseaStrength(client, Effects.field_76431_k));
        DrugEffectHandler.prevSway = 0.2F;
        DrugEffectHandler.sway = 0.4F;
        assertTrue(game.changeNauseaStrength(client, Effects.field_76431_k));
        assertEquals(1.3F, game.changeNauseaSpeed(0.5F, 0, 2), 1e-6);
        DrugEffectHandler.prevSway = prevSway;
        DrugEffectHandler.sway = sway;
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSeeThroughBlocksNeverHideAnEntity() throws Exception {
        ServerPlayerEntity p = VehiclesTest.local();
        Field field = WorldRendererMixin.class.getDeclaredField("BLOCKS");
        field.setAccessible(true);
        List<Block> seeThrough = (List<Block>) field.get(null);
        // Stone is the control. The loop expects a match only while i < 3, so stone must be absent
        // from BLOCKS and fail the render checks.
        String[] blocks = {"pizzamod:transparent_barrier", "pizzamod:transparent_wall", "pizzamod:transparent_floor", "minecraft:stone"};
        for (int i = 0; i < blocks.length; i++) {
            // Each block goes one higher (y 70 to 73) so none overwrites another, and each is read
            // back from the client world.
            Start.command(p, "/setblock -61 " + (70 + i) + " -61 " + blocks[i]);
            BlockState state = mc.field_71441_e.func_180495_p(new BlockPos(-61, 70 + i, -61));
            Block placed = state.func_177230_c();
            assertEquals(i < 3, seeThrough.contains(placed), blocks[i]);
            // drawn as nothing and letting the light through, as the barrier
            assertEquals(i < 3, placed.func_149645_b_(state) == BlockRenderType.INVISIBLE && placed.func_200123_i_(state, mc.field_71441_e, null) && placed.func_220080_a(state, mc.field_71441_e, null) == 1.0F, blocks[i]);
        }
    }

    @Test
    void moddedWritableBooksAreEditedAsTheWritableBook() {
        ServerPlayNetHandlerMixin handler = new ServerPlayNetHandlerMixin() {
            public void func_194028_b(ITextComponent textComponent) {}
            protected boolean func_217264_d() { return false; }
            protected boolean func_241162_a_(Entity entity) { return false; }
            public void func_147364_a(double x, double y, double z, float yaw, float pitch) {}
            public void func_184342_d() {}
            protected boolean func_241163_a_(IWorldReader world, AxisAlignedBB box) { return false; }
        };
        // An anonymous WritableBookItem subclass stands for a modded book. The handlers must
        // resolve it, and the vanilla field_151099_bA, to field_151099_bA, and an item that is not
        // a writable book to field_190931_a.
        Item diary = new WritableBookItem(new Item.Properties()) {};
        assertSame(Items.field_151099_bA, handler.allowAnyWritableBook(new ItemStack(diary)));
        assertSame(Items.field_151099_bA, handler.allowAnyWritableBookOnPageUpdate(new ItemStack(Items.field_151099_bA)));
        assertSame(Items.field_190931_a, handler.allowAnyWritableBookOnSign(new ItemStack(Items.field_151055_y)));
    }
}
