// Stand-in for the game's launcher (host): loads the mod as Forge would in a single-player game, logs one
// local player in, ticks, and runs the typed lines as that player's commands.
package host;

import com.mojang.authlib.GameProfile;
import java.io.*;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.permission.PermissionAPI;
import org.objectweb.asm.Type;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.command.Commands;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.network.PacketBuffer;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.SwappedByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraft.stats.Stats;
import net.minecraft.stats.ServerStatisticsManager;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import org.lwjgl.glfw.GLFW;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.RenderWorldLastEvent;

public class Start {
    public static MinecraftServer server;
    public static Object mod;
    private static final List<Class<?>> classes = new ArrayList<>();
    /** Where the mouse cursor is on the screen. */
    private static int mouseX, mouseY;
    /** What the last frame drew (world, screen and HUD): the textures bound and the text. */
    private static List<String> lastFrame = new ArrayList<>();
    /** The stack whose tooltip each frame draws at the cursor (/tooltip), while the local player's main hand holds it. */
    private static ItemStack tooltip;

    /** Loads the mod once: scan, construction, subscribers, registries, setup, server start. */
    public static synchronized void load() throws Exception {
        if (mod != null) return;
        ModFileScanData scan = new ModFileScanData();
        Path root = Paths.get(Start.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> c;
                try {
                    c = Class.forName(name, false, Start.class.getClassLoader());
                    for (Annotation a : c.getDeclaredAnnotations())
                        scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), ElementType.TYPE, Type.getType(c), c.getName()));
                    for (Field f : c.getDeclaredFields())
                        for (Annotation a : f.getDeclaredAnnotations())
                            scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), ElementType.FIELD, Type.getType(c), f.getName()));
                } catch (Throwable t) {
                    continue;
                }
                classes.add(c);
            }
        }
        ModList.get().getAllScanData().add(scan);
        server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        Minecraft.func_71410_x().setIntegratedServer(server);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class"));
        ModList.get().mods.add(modClass.getAnnotation(Mod.class).value());
        ModLoadingContext.get().activeNamespace = modClass.getAnnotation(Mod.class).value();
        ModList.get().mods.add("emotecraft");
        ModList.get().mods.add("vehicle");
        ModList.get().mods.add("cgm");
        mod = modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // a single-player game is the client distribution
            if (sub != null && Arrays.asList(sub.value()).contains(Dist.CLIENT)) sub.bus().bus().register(c);
        }
        // the vanilla entries are registered when their classes load
        for (Class<?> vanilla : new Class<?>[] { net.minecraft.block.Blocks.class, net.minecraft.item.Items.class, net.minecraft.potion.Effects.class }) Class.forName(vanilla.getName(), true, Start.class.getClassLoader());
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        com.mrcrayfish.vehicle.init.ModEntities.REGISTER.register(modBus);
        com.mrcrayfish.guns.init.ModEntities.REGISTER.register(modBus);
        com.mrcrayfish.vehicle.init.ModItems.REGISTER.register(modBus);
        for (String vanilla : new String[] {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.potion.Effects"}) Class.forName(vanilla);
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FLUIDS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.POTIONS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.PARTICLE_TYPES));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENCHANTMENTS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new ModelRegistryEvent());
        modBus.post(new FMLLoadCompleteEvent());
        registerGameCommands(server.func_195571_aL().func_197054_a());
        registerHostCommands(server.func_195571_aL().func_197054_a());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        System.out.println("[host] loaded " + ModList.get().mods + ": " + ForgeRegistries.ITEMS.getKeys().stream().filter(k -> !k.func_110624_b().equals("minecraft")).count()
                + " items, " + ForgeRegistries.POTIONS.getKeys().stream().filter(k -> !k.func_110624_b().equals("minecraft")).count() + " effects, "
                + ModLoadingContext.get().configs.size() + " configs");
    }

    /** The few game commands a player needs here: /effect give, /give (into the main hand), /kill, /damage, /fillbiome, /replaceitem, /kick and /use [ticks|hold] (the right mouse button, held until the use ends or for that many ticks, or left held). */
    private static void registerGameCommands(CommandDispatcher<CommandSource> d) {
        // Targets are a player name or @s only, with no other selectors, unlike the game's
        // /effect; hiding particles is not offered either.
        d.register(Commands.func_197057_a("effect").requires(s -> s.func_197034_c(2)).then(Commands.func_197057_a("give")
                .then(Commands.func_197056_a("target", StringArgumentType.word()).then(Commands.func_197056_a("effect", StringArgumentType.word())
                        .executes(c -> effect(c, 30, 0)).then(Commands.func_197056_a("seconds", IntegerArgumentType.integer(1))
                                .executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), 0)).then(Commands.func_197056_a("amplifier", IntegerArgumentType.integer(0, 255))
                                        .executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))))))));
        d.register(Commands.func_197057_a("give").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("target", StringArgumentType.word())
                .then(Commands.func_197056_a("item", StringArgumentType.greedyString()).executes(c -> {
                    ServerPlayerEntity p = target(c);
                    ItemStack stack = stack(StringArgumentType.getString(c, "item"));
                    Item item = stack.func_77973_b();
                    // The game's /give adds to the inventory and takes a count; here the held
                    // stack moves into the inventory and one new item takes the main hand.
                    if (!p.func_184586_b(Hand.MAIN_HAND).func_190926_b()) p.field_71071_by.func_70441_a(p.func_184586_b(Hand.MAIN_HAND));
                    p.func_184611_a(Hand.MAIN_HAND, stack);
                    c.getSource().func_197030_a(new StringTextComponent("Gave 1 [" + item.getRegistryName() + "] to " + p.func_146103_bH().getName()), true);
                    return 1;
                }))));
        d.register(Commands.func_197057_a("kill").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("target", StringArgumentType.word()).executes(c -> {
            ServerPlayerEntity p = target(c);
            // Health is set to zero directly, so none of the damage and death handling that the
            // game's /kill goes through runs, and the player respawns at once.
            p.func_70606_j(0);
            c.getSource().func_197030_a(new StringTextComponent("Killed " + p.func_146103_bH().getName()), true);
            respawn(p);
            return 1;
        })));
        d.register(Commands.func_197057_a("damage").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("target", StringArgumentType.word()).then(Commands.func_197056_a("amount", IntegerArgumentType.integer(0))
                .then(Commands.func_197057_a("minecraft:fall").executes(c -> {
                    Entity target = entity(c);
                    target.func_70097_a(DamageSource.field_76379_h, IntegerArgumentType.getInteger(c, "amount"));
                    c.getSource().func_197030_a(new StringTextComponent("Applied " + IntegerArgumentType.getInteger(c, "amount") + " damage to " + target.func_145748_c_().getString()), true);
                    return 1;
                })).then(Commands.func_197057_a("cgm:bullet").then(Commands.func_197057_a("by").then(Commands.func_197056_a("by", StringArgumentType.word()).executes(c -> {
                    Entity target = entity(c), by = entity(c, "by");
                    target.func_70097_a(new IndirectEntityDamageSource("bullet", by, null), IntegerArgumentType.getInteger(c, "amount"));
                    c.getSource().func_197030_a(new StringTextComponent("Applied " + IntegerArgumentType.getInteger(c, "amount") + " damage to " + target.func_145748_c_().getString()), true);
                    return 1;
                })))))));
        d.register(Commands.func_197057_a("fillbiome").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("x", IntegerArgumentType.integer()).then(Commands.func_197056_a("y", IntegerArgumentType.integer()).then(Commands.func_197056_a("z", IntegerArgumentType.integer())
                .then(Commands.func_197056_a("x2", IntegerArgumentType.integer()).then(Commands.func_197056_a("y2", IntegerArgumentType.integer()).then(Commands.func_197056_a("z2", IntegerArgumentType.integer())
                        .then(Commands.func_197056_a("biome", StringArgumentType.word()).executes(c -> {
                            Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(StringArgumentType.getString(c, "biome")));
                            if (biome == null) throw new SimpleCommandExceptionType(new StringTextComponent("Unknown biome")).create();
                            BlockPos to = new BlockPos(IntegerArgumentType.getInteger(c, "x2"), IntegerArgumentType.getInteger(c, "y2"), IntegerArgumentType.getInteger(c, "z2"));
                            c.getSource().func_197023_e().fillBiome(pos(c), to, biome);
                            c.getSource().func_197030_a(new StringTextComponent("Filled the biome from " + pos(c) + " to " + to), true);
                            return 1;
                        })))))))));
        d.register(Commands.func_197057_a("replaceitem").requires(s -> s.func_197034_c(2)).then(Commands.func_197057_a("entity").then(Commands.func_197056_a("target", StringArgumentType.word())
                .then(Commands.func_197056_a("slot", StringArgumentType.word()).then(Commands.func_197056_a("item", StringArgumentType.greedyString()).executes(c -> {
                    ServerPlayerEntity p = target(c);
                    // Only the four armor slots are known, from 0 for armor.feet to 3 for
                    // armor.head, whereas the game's /replaceitem also takes hand, hotbar and
                    // inventory slots.
                    int slot = Arrays.asList("armor.feet", "armor.legs", "armor.chest", "armor.head").indexOf(StringArgumentType.getString(c, "slot"));
                    if (slot < 0) throw new SimpleCommandExceptionType(new StringTextComponent("Unknown slot")).create();
                    p.field_71071_by.field_70460_b.set(slot, stack(StringArgumentType.getString(c, "item")));
                    c.getSource().func_197030_a(new StringTextComponent("Replaced a slot on " + p.func_146103_bH().getName() + " with " + p.field_71071_by.field_70460_b.get(slot)), true);
                    return 1;
                }))))));
        d.register(Commands.func_197057_a("kick").requires(s -> s.func_197034_c(3)).then(Commands.func_197056_a("target", StringArgumentType.word()).executes(c -> {
            ServerPlayerEntity p = target(c);
            // The player's data is kept under its id and join loads it back, much as the game
            // saves a leaving player; no kick message or disconnect is sent.
            server.func_184103_al().saved.put(p.func_110124_au(), p.func_189511_e(new CompoundNBT()));
            server.func_184103_al().func_181057_v().remove(p);
            p.field_70170_p.removeEntity(p);
            c.getSource().func_197030_a(new StringTextComponent("Kicked " + p.func_146103_bH().getName()), true);
            return 1;
        })));
        d.register(Commands.func_197057_a("teleport").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("x", DoubleArgumentType.doubleArg()).then(Commands.func_197056_a("y", DoubleArgumentType.doubleArg())
                .then(Commands.func_197056_a("z", DoubleArgumentType.doubleArg()).executes(c -> {
                    // Moves only the player running it, with no target and no relative
                    // coordinates, unlike the game's /teleport.
                    ServerPlayerEntity p = c.getSource().func_197035_h();
                    p.func_70107_b(DoubleArgumentType.getDouble(c, "x"), DoubleArgumentType.getDouble(c, "y"), DoubleArgumentType.getDouble(c, "z"));
                    c.getSource().func_197030_a(new StringTextComponent("Teleported " + p.func_146103_bH().getName() + " to " + p.func_213303_ch()), true);
                    return 1;
                })))));
        d.register(Commands.func_197057_a("use").executes(c -> use(c, 200)).then(Commands.func_197056_a("ticks", IntegerArgumentType.integer(0)).executes(c -> use(c, IntegerArgumentType.getInteger(c, "ticks"))))
                .then(Commands.func_197057_a("hold").executes(c -> use(c, -1))));
    }

    /** The right button with the main-hand item, held until the use ends or for at most that many ticks, then let go (ticks -1: left held). */
    private static int use(CommandContext<CommandSource> c, int ticks) throws CommandSyntaxException {
        ServerPlayerEntity p = c.getSource().func_197035_h();
        ItemStack stack = p.func_184586_b(Hand.MAIN_HAND);
        Item item = stack.func_77973_b();
        if (stack.func_190926_b() || p.func_184811_cZ().func_185141_a(item)) return 0;
        // No RightClickItem event is posted before the item's use, unlike Forge's right click.
        p.func_184611_a(Hand.MAIN_HAND, stack.func_77957_a(p.field_70170_p, p, Hand.MAIN_HAND).func_188398_b());
        for (int t = 0; t < ticks && p.func_184587_cr(); t++) tick();
        if (ticks >= 0) p.func_184597_cx();
        List<String> effects = new ArrayList<>();
        p.func_70651_bq().forEach(e -> effects.add(String.valueOf(e.func_188419_a().getRegistryName())));
        c.getSource().func_197030_a(new StringTextComponent("Used " + item.getRegistryName() + "; main hand: " + p.func_184586_b(Hand.MAIN_HAND) + "; effects: " + effects), true);
        return 1;
    }

    /** The world, other players, the player's hands and the screen: /setblock, /summon, /tp, /data get|merge, /packet, /execute as|in, /join, /useon, /attack, /ride (and dismount), /jump, /sprint, /sneak, /click, /drag, /key, /mouse, /screenshot, /tooltip, /close, /slot, /wait. */
    private static void registerHostCommands(CommandDispatcher<CommandSource> d) {
        d.register(Commands.func_197057_a("setblock").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("x", IntegerArgumentType.integer()).then(Commands.func_197056_a("y", IntegerArgumentType.integer())
                .then(Commands.func_197056_a("z", IntegerArgumentType.integer()).then(Commands.func_197056_a("block", StringArgumentType.word()).executes(c -> {
                    Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(StringArgumentType.getString(c, "block")));
                    if (block == null) throw new SimpleCommandExceptionType(new StringTextComponent("Unknown block")).create();
                    // Takes only a block id and sets its default state, with no state properties,
                    // NBT, or destroy and keep modes as the game's /setblock has.
                    server.func_241755_D_().func_175656_a(pos(c), block.func_176223_P());
                    c.getSource().func_197030_a(new StringTextComponent("Changed the block at " + pos(c)), true);
                    return 1;
                }))))));
        d.register(Commands.func_197057_a("summon").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("entity", StringArgumentType.word()).then(Commands.func_197056_a("x", IntegerArgumentType.integer())
                .then(Commands.func_197056_a("y", IntegerArgumentType.integer()).then(Commands.func_197056_a("z", IntegerArgumentType.integer()).executes(c -> summon(c, "{}"))
                        .then(Commands.func_197056_a("nbt", StringArgumentType.greedyString()).executes(c -> summon(c, StringArgumentType.getString(c, "nbt")))))))));
        d.register(Commands.func_197057_a("useon").then(Commands.func_197056_a("x", IntegerArgumentType.integer()).then(Commands.func_197056_a("y", IntegerArgumentType.integer())
                .then(Commands.func_197056_a("z", IntegerArgumentType.integer()).executes(Start::useOnBlock))))
                .then(Commands.func_197056_a("target", StringArgumentType.word()).executes(c -> {
                    ServerPlayerEntity p = c.getSource().func_197035_h();
                    Entity target = entity(c);
                    ActionResultType result = ActionResultType.PASS;
                    for (Hand hand : Hand.values()) {
                        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(p, hand, target);
                        // Only the entity's own interaction runs; the game would also try the held
                        // item on a living target when that passes.
                        result = MinecraftForge.EVENT_BUS.post(event) ? ActionResultType.PASS : target.func_184230_a(p, hand);
                        if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) break;
                    }
                    c.getSource().func_197030_a(new StringTextComponent("Right-clicked " + target.func_145748_c_().getString() + ": " + result), true);
                    return 1;
                })));
        d.register(Commands.func_197057_a("ride").then(Commands.func_197056_a("target", StringArgumentType.word()).executes(c -> {
            Entity vehicle = entity(c);
            c.getSource().func_197035_h().func_184220_m(vehicle);
            // the local player's client copy rides it too
            if (c.getSource().func_197035_h().func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())) Minecraft.func_71410_x().field_71439_g.func_184220_m(vehicle);
            c.getSource().func_197030_a(new StringTextComponent("Riding " + vehicle.func_145748_c_().getString()), true);
            return 1;
        }).then(Commands.func_197057_a("dismount").executes(c -> {
            Entity rider = entity(c), vehicle = rider.func_184187_bx();
            if (vehicle == null) throw new SimpleCommandExceptionType(new StringTextComponent(rider.func_145748_c_().getString() + " is not riding any vehicle")).create();
            rider.func_184210_p();
            if (rider.func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())) Minecraft.func_71410_x().field_71439_g.func_184210_p();
            c.getSource().func_197030_a(new StringTextComponent(rider.func_145748_c_().getString() + " stopped riding " + vehicle.func_145748_c_().getString()), true);
            return 1;
        }))));
        d.register(Commands.func_197057_a("attack").then(Commands.func_197056_a("target", StringArgumentType.word()).executes(c -> {
            ServerPlayerEntity p = c.getSource().func_197035_h();
            Entity target = entity(c);
            // A fixed 1.0 damage from the player, with no weapon damage, critical hit, sweep or
            // knockback, unlike the game's attack.
            boolean hurt = !MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(p, target)) && target.func_70097_a(DamageSource.func_76365_a(p), 1.0F);
            c.getSource().func_197030_a(new StringTextComponent("Attacked " + target.func_145748_c_().getString() + (hurt ? "" : ": no damage")), true);
            return 1;
        })));
        d.register(Commands.func_197057_a("data").requires(s -> s.func_197034_c(2)).then(Commands.func_197057_a("get").then(Commands.func_197057_a("entity").then(Commands.func_197056_a("target", StringArgumentType.word()).executes(c -> {
            Entity target = entity(c);
            c.getSource().func_197030_a(new StringTextComponent(target.func_145748_c_().getString() + " has the following entity data: " + target.func_189511_e(new CompoundNBT())), true);
            return 1;
        }))).then(Commands.func_197057_a("block").then(Commands.func_197056_a("x", IntegerArgumentType.integer()).then(Commands.func_197056_a("y", IntegerArgumentType.integer())
                .then(Commands.func_197056_a("z", IntegerArgumentType.integer()).executes(c -> {
                    TileEntity te = tileEntity(c);
                    c.getSource().func_197030_a(new StringTextComponent(te.func_195044_w() + " at " + pos(c) + " has the following block data: " + te.func_189517_E_()), true);
                    return 1;
                })))))).then(Commands.func_197057_a("merge").then(Commands.func_197057_a("entity").then(Commands.func_197056_a("target", StringArgumentType.word()).then(Commands.func_197056_a("nbt", StringArgumentType.greedyString()).executes(c -> {
            Entity target = entity(c);
            // Players can be merged into here too, which the game's /data merge refuses.
            target.func_70020_e(target.func_189511_e(new CompoundNBT()).func_197643_a(JsonToNBT.func_180713_a(StringArgumentType.getString(c, "nbt"))));
            c.getSource().func_197030_a(new StringTextComponent("Modified entity data of " + target.func_145748_c_().getString()), true);
            return 1;
        })))).then(Commands.func_197057_a("block").then(Commands.func_197056_a("x", IntegerArgumentType.integer()).then(Commands.func_197056_a("y", IntegerArgumentType.integer())
                .then(Commands.func_197056_a("z", IntegerArgumentType.integer()).then(Commands.func_197056_a("nbt", StringArgumentType.greedyString()).executes(c -> {
                    TileEntity te = tileEntity(c);
                    // No save mark or block update follows the merge, unlike the game's /data
                    // merge block.
                    te.func_230337_a_(te.func_195044_w(), te.func_189515_b(new CompoundNBT()).func_197643_a(JsonToNBT.func_180713_a(StringArgumentType.getString(c, "nbt"))));
                    c.getSource().func_197030_a(new StringTextComponent("Modified block data of " + pos(c)), true);
                    return 1;
                }))))))));
        d.register(Commands.func_197057_a("packet").then(Commands.func_197056_a("class", StringArgumentType.word()).then(Commands.func_197056_a("nbt", StringArgumentType.greedyString()).executes(c -> {
            ServerPlayerEntity p = c.getSource().func_197035_h();
            String name = StringArgumentType.getString(c, "class");
            try {
                String data = StringArgumentType.getString(c, "nbt");
                Class<?> type = Class.forName(name);
                Object message;
                if (data.startsWith("{")) message = type.getConstructor(CompoundNBT.class).newInstance(JsonToNBT.func_180713_a(data));
                else try {
                    message = type.getConstructor(String.class).newInstance(data);
                } catch (NoSuchMethodException e) {
                    message = type.getConstructor(PacketBuffer.class).newInstance(new PacketBuffer(typed(data)));
                }
                NetworkRegistry.channelFor(message.getClass()).send(PacketDistributor.PLAYER.with(() -> p), message);
            } catch (ReflectiveOperationException e) {
                throw new SimpleCommandExceptionType(new StringTextComponent("No packet " + name + " made from NBT, text or typed values")).create();
            }
            c.getSource().func_197030_a(new StringTextComponent("Sent " + name + " to " + p.func_146103_bH().getName()), true);
            return 1;
        }))));
        d.register(Commands.func_197057_a("tp").requires(s -> s.func_197034_c(2)).then(Commands.func_197056_a("target", StringArgumentType.word()).then(Commands.func_197056_a("x", IntegerArgumentType.integer())
                .then(Commands.func_197056_a("y", IntegerArgumentType.integer()).then(Commands.func_197056_a("z", IntegerArgumentType.integer()).executes(c -> {
                    Entity target = entity(c);
                    BlockPos p = pos(c);
                    ServerWorld to = c.getSource().func_197023_e();
                    if (target.field_70170_p != to) {
                        target.field_70170_p.removeEntity(target);
                        target.field_70170_p = to;
                        to.func_217376_c(target);
                        if (target instanceof ServerPlayerEntity) MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent((ServerPlayerEntity) target));
                    }
                    target.func_70107_b(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
                    c.getSource().func_197030_a(new StringTextComponent("Teleported " + target.func_145748_c_().getString() + " to " + p), true);
                    return 1;
                }))))));
        d.register(Commands.func_197057_a("execute").then(Commands.func_197057_a("as").then(Commands.func_197056_a("target", StringArgumentType.word()).then(Commands.func_197057_a("run")
                .then(Commands.func_197056_a("command", StringArgumentType.greedyString()).executes(c -> command(target(c), StringArgumentType.getString(c, "command")))))))
                .then(Commands.func_197057_a("in").then(Commands.func_197056_a("dimension", StringArgumentType.word()).then(Commands.func_197057_a("run").then(Commands.func_197056_a("command", StringArgumentType.greedyString())
                        .executes(c -> server.func_195571_aL().func_197059_a(c.getSource().func_201003_a(server.world(StringArgumentType.getString(c, "dimension"))), StringArgumentType.getString(c, "command"))))))));
        d.register(Commands.func_197057_a("join").then(Commands.func_197056_a("name", StringArgumentType.word()).executes(c -> joined(c, 0, ""))
                .then(Commands.func_197056_a("level", IntegerArgumentType.integer(0, 4)).executes(c -> joined(c, IntegerArgumentType.getInteger(c, "level"), ""))
                        .then(Commands.func_197056_a("nodes", StringArgumentType.greedyString()).executes(c -> joined(c, IntegerArgumentType.getInteger(c, "level"), StringArgumentType.getString(c, "nodes")))))));
        d.register(Commands.func_197057_a("jump").executes(c -> {
            c.getSource().func_197035_h().func_70664_aZ();
            c.getSource().func_197030_a(new StringTextComponent("Jumped"), true);
            return 1;
        }));
        d.register(Commands.func_197057_a("sprint").then(Commands.func_197057_a("on").executes(c -> sprint(c, true))).then(Commands.func_197057_a("off").executes(c -> sprint(c, false))));
        d.register(Commands.func_197057_a("sneak").then(Commands.func_197057_a("on").executes(c -> sneak(c, true))).then(Commands.func_197057_a("off").executes(c -> sneak(c, false))));
        d.register(Commands.func_197057_a("click").then(Commands.func_197056_a("button", StringArgumentType.string()).executes(c -> {
            Screen screen = Minecraft.func_71410_x().field_71462_r;
            String label = StringArgumentType.getString(c, "button");
            Widget widget = null;
            for (int i = 0; screen != null && i < screen.field_230710_m_.size(); i++)
                if (label.equals(String.valueOf(i)) || label.equals(screen.field_230710_m_.get(i).func_230458_i_().getString())) widget = screen.field_230710_m_.get(i);
            if (widget == null) throw new SimpleCommandExceptionType(new StringTextComponent("No such button on the screen")).create();
            // Only the press is sent, at the widget's centre; a real click also sends the release.
            screen.func_231044_a_(widget.field_230690_l_ + widget.field_230688_j_ / 2.0, widget.field_230691_m_ + widget.field_230689_k_ / 2.0, 0);
            return 1;
        })));
        d.register(Commands.func_197057_a("drag").then(Commands.func_197056_a("points", StringArgumentType.greedyString()).executes(c -> {
            Screen screen = Minecraft.func_71410_x().field_71462_r;
            String[] xy = StringArgumentType.getString(c, "points").trim().split("\\s+");
            if (screen == null || xy.length < 2 || xy.length % 2 != 0) throw new SimpleCommandExceptionType(new StringTextComponent("A drag needs an open screen and x y pairs")).create();
            int x = Integer.parseInt(xy[0]), y = Integer.parseInt(xy[1]);
            screen.func_231044_a_(x, y, 0);
            for (int i = 2; i + 1 < xy.length; i += 2) {
                for (int tx = Integer.parseInt(xy[i]), ty = Integer.parseInt(xy[i + 1]); x != tx || y != ty; ) {
                    int dx = Integer.signum(tx - x), dy = Integer.signum(ty - y);
                    // Each step moves at most one pixel per axis, so from 0 0 to 3 1 it drags
                    // through 1 1, 2 1 and 3 1; no release ends the drag, unlike a real one.
                    screen.func_231045_a_(x += dx, y += dy, 0, dx, dy);
                }
            }
            return 1;
        })));
        d.register(Commands.func_197057_a("key").then(Commands.func_197056_a("key", StringArgumentType.word()).executes(Start::key)));
        d.register(Commands.func_197057_a("mouse").then(Commands.func_197056_a("x", IntegerArgumentType.integer()).then(Commands.func_197056_a("y", IntegerArgumentType.integer()).executes(c -> mouse(c, ""))
                .then(Commands.func_197057_a("click").then(Commands.func_197056_a("button", StringArgumentType.word()).executes(c -> mouse(c, "click"))))
                .then(Commands.func_197057_a("scroll").then(Commands.func_197056_a("amount", IntegerArgumentType.integer()).executes(c -> mouse(c, "scroll")))))));
        d.register(Commands.func_197057_a("screenshot").executes(c -> {
            List<String> shown = new ArrayList<>();
            // Back-to-back repeats are merged, so a, a, b, a is listed as a, b, a; this is text
            // rather than the image the game's screenshot key saves.
            for (String drawn : lastFrame) if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(drawn)) shown.add(drawn);
            c.getSource().func_197030_a(new StringTextComponent("Screenshot: " + String.join(", ", shown)), true);
            return 1;
        }));
        d.register(Commands.func_197057_a("tooltip").executes(c -> {
            tooltip = c.getSource().func_197035_h().func_184586_b(Hand.MAIN_HAND);
            if (tooltip.func_190926_b()) throw new SimpleCommandExceptionType(new StringTextComponent("No item in the main hand")).create();
            List<String> lines = new ArrayList<>();
            tooltip.func_82840_a(c.getSource().func_197035_h(), ITooltipFlag.TooltipFlags.NORMAL).forEach(line -> lines.add(line.getString()));
            c.getSource().func_197030_a(new StringTextComponent("Tooltip: " + String.join(" / ", lines)), true);
            return 1;
        }));
        d.register(Commands.func_197057_a("close").executes(c -> {
            Screen screen = Minecraft.func_71410_x().field_71462_r;
            if (screen == null) throw new SimpleCommandExceptionType(new StringTextComponent("No screen is open")).create();
            screen.func_231046_a_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
            return 1;
        }));
        d.register(Commands.func_197057_a("slot").then(Commands.func_197056_a("index", IntegerArgumentType.integer(0)).executes(c -> {
            ServerPlayerEntity p = c.getSource().func_197035_h();
            int index = IntegerArgumentType.getInteger(c, "index");
            if (p.field_71070_bA == null || index >= p.field_71070_bA.field_75151_b.size()) throw new SimpleCommandExceptionType(new StringTextComponent("No such slot")).create();
            Slot slot = p.field_71070_bA.func_75139_a(index);
            ItemStack held = p.func_184586_b(Hand.MAIN_HAND);
            // Swaps with the main hand rather than the cursor stack a real slot click uses, and
            // checks only whether the slot accepts the item.
            boolean moved = held.func_190926_b() || slot.func_75214_a(held);
            if (moved) {
                p.func_184611_a(Hand.MAIN_HAND, slot.func_75211_c());
                slot.func_75215_d(held);
            }
            c.getSource().func_197030_a(new StringTextComponent("Slot " + index + (moved ? " holds " + slot.func_75211_c() : " refused " + held)), true);
            return 1;
        })));
        d.register(Commands.func_197057_a("wait").then(Commands.func_197056_a("seconds", IntegerArgumentType.integer(1)).executes(c -> {
            int seconds = IntegerArgumentType.getInteger(c, "seconds");
            long start = System.currentTimeMillis();
            for (int t = 1; t <= 20 * seconds; t++) {
                tick();
                try {
                    Thread.sleep(Math.max(0, start + 50L * t - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            c.getSource().func_197030_a(new StringTextComponent("Waited " + seconds + " seconds"), true);
            return 1;
        })));
    }

    private static int summon(CommandContext<CommandSource> c, String nbt) throws CommandSyntaxException {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(StringArgumentType.getString(c, "entity")));
        if (type == null) throw new SimpleCommandExceptionType(new StringTextComponent("Unknown entity")).create();
        Entity e = type.func_200721_a(server.func_241755_D_());
        BlockPos p = pos(c);
        e.func_70107_b(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
        // The NBT is read after the position is set, the reverse of the game's /summon, so
        // whatever the read does to the position stands.
        e.func_70020_e(JsonToNBT.func_180713_a(nbt));
        server.func_241755_D_().func_217376_c(e);
        c.getSource().func_197030_a(new StringTextComponent("Summoned new " + e.func_145748_c_().getString()), true);
        return 1;
    }

    /** The right button on the top of a block: the block's use, else the held item's use on it, main hand first. */
    private static int useOnBlock(CommandContext<CommandSource> c) throws CommandSyntaxException {
        ServerPlayerEntity p = c.getSource().func_197035_h();
        BlockPos pos = pos(c);
        BlockState state = p.field_70170_p.func_180495_p(pos);
        ActionResultType result = ActionResultType.PASS;
        for (Hand hand : Hand.values()) {
            BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
            // the local player's client runs the block's use on its world first
            if (p.func_110124_au().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au())) state.func_177230_c().func_225533_a_(state, Minecraft.func_71410_x().field_71441_e, pos, Minecraft.func_71410_x().field_71439_g, hand, hit);
            // No RightClickBlock event is posted, and sneaking with an item does not skip the
            // block's use here, unlike the game under Forge.
            result = state.func_177230_c().func_225533_a_(state, p.field_70170_p, pos, p, hand, hit);
            if (result == ActionResultType.PASS && !p.func_184586_b(hand).func_190926_b()) result = p.func_184586_b(hand).func_77973_b().func_195939_a(new ItemUseContext(p, hand, hit));
            if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) break;
        }
        c.getSource().func_197030_a(new StringTextComponent("Right-clicked " + state + " at " + pos + ": " + result), true);
        return 1;
    }

    /** A key (a letter, with ctrl+ for Ctrl held): to the open screen, else to the key bindings on it. */
    private static int key(CommandContext<CommandSource> c) throws CommandSyntaxException {
        String name = StringArgumentType.getString(c, "key");
        boolean ctrl = name.startsWith("ctrl+");
        String letter = ctrl ? name.substring(5) : name;
        if (!letter.matches("[a-z]")) throw new SimpleCommandExceptionType(new StringTextComponent("Unknown key " + name)).create();
        int code = GLFW.GLFW_KEY_A + letter.charAt(0) - 'a';
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        // No InputEvent.KeyInputEvent is posted and no release follows, unlike a real key press
        // under Forge.
        if (screen == null) KeyBinding.func_197981_a(code);
        else {
            Screen.controlDown = ctrl;
            screen.func_231046_a_(code, 0, ctrl ? GLFW.GLFW_MOD_CONTROL : 0);
            Screen.controlDown = false;
        }
        return 1;
    }

    /** A buffer-only packet's typed values (split at spaces) as the buffer its decoder reads: each read takes the next value, as the type read. */
    @SuppressWarnings("deprecation")
    private static ByteBuf typed(String data) {
        Iterator<String> values = Arrays.asList(data.trim().split("\\s+")).iterator();
        // Any other read goes to the empty wrapped buffer, and running out of typed values throws
        // NoSuchElementException, where a real buffer holds bytes.
        return new SwappedByteBuf(Unpooled.buffer()) {
            @Override public boolean readBoolean() { return Boolean.parseBoolean(values.next()); }
            @Override public int readInt() { return Integer.parseInt(values.next()); }
            @Override public float readFloat() { return Float.parseFloat(values.next()); }
            @Override public double readDouble() { return Double.parseDouble(values.next()); }
        };
    }

    /** Draws a stack's tooltip at the cursor as the game does: the lines the stack gives, one under the other, then RenderTooltipEvent.PostText. */
    private static void drawTooltip(Minecraft mc, ItemStack stack) {
        List<ITextComponent> lines = stack.func_82840_a(mc.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL);
        int width = 0;
        for (int i = 0; i < lines.size(); i++) {
            mc.field_71466_p.func_238421_b_(new MatrixStack(), lines.get(i).getString(), mouseX + 12, mouseY - 12 + i * 10, -1);
            width = Math.max(width, mc.field_71466_p.func_238414_a_(lines.get(i)));
        }
        MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.PostText(stack, lines, new MatrixStack(), mouseX + 12, mouseY - 12, width));
    }

    /** The mouse on the open screen: moved to x y, then a click (left or right) or a scroll. */
    private static int mouse(CommandContext<CommandSource> c, String action) throws CommandSyntaxException {
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen == null) throw new SimpleCommandExceptionType(new StringTextComponent("No screen is open")).create();
        mouseX = IntegerArgumentType.getInteger(c, "x");
        mouseY = IntegerArgumentType.getInteger(c, "y");
        if (action.equals("click")) {
            String button = StringArgumentType.getString(c, "button");
            if (!button.equals("left") && !button.equals("right")) throw new SimpleCommandExceptionType(new StringTextComponent("Unknown button " + button)).create();
            screen.func_231044_a_(mouseX, mouseY, button.equals("left") ? 0 : 1);
        } else if (action.equals("scroll")) {
            screen.func_231043_a_(mouseX, mouseY, IntegerArgumentType.getInteger(c, "amount"));
        }
        return 1;
    }

    private static int joined(CommandContext<CommandSource> c, int level, String nodes) {
        String name = StringArgumentType.getString(c, "name");
        join(name, level, nodes.isEmpty() ? new String[0] : nodes.split(" "));
        c.getSource().func_197030_a(new StringTextComponent(name + " joined the game"), true);
        return 1;
    }

    private static int sneak(CommandContext<CommandSource> c, boolean on) throws CommandSyntaxException {
        c.getSource().func_197035_h().func_226284_e_(on);
        c.getSource().func_197030_a(new StringTextComponent("Sneaking " + (on ? "on" : "off")), true);
        return 1;
    }

    private static int sprint(CommandContext<CommandSource> c, boolean on) throws CommandSyntaxException {
        c.getSource().func_197035_h().func_70031_b(on);
        c.getSource().func_197030_a(new StringTextComponent("Sprinting " + (on ? "on" : "off")), true);
        return 1;
    }

    /** The player comes back as a new entity at the world spawn, as right after death (doImmediateRespawn): Clone, then the respawn event. */
    public static ServerPlayerEntity respawn(ServerPlayerEntity old) {
        ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), old.func_146103_bH());
        // The new player takes nothing from the old one except what Clone handlers copy; the
        // game's respawn also copies some data itself, such as the ender chest.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        old.field_70170_p.removeEntity(old);
        player.field_70170_p.func_217376_c(player);
        List<ServerPlayerEntity> players = server.func_184103_al().func_181057_v();
        players.set(players.indexOf(old), player);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) {
            mc.field_71441_e.removeEntity(mc.field_71439_g);
            mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, player.func_146103_bH());
            mc.field_71441_e.func_217376_c(mc.field_71439_g);
            mc.field_175622_Z = mc.field_71439_g;
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    /** The tile entity at the command's x y z. */
    private static TileEntity tileEntity(CommandContext<CommandSource> c) throws CommandSyntaxException {
        TileEntity te = server.func_241755_D_().func_175625_s(pos(c));
        if (te == null) throw new SimpleCommandExceptionType(new StringTextComponent("The target block is not a block entity")).create();
        return te;
    }

    private static BlockPos pos(CommandContext<CommandSource> c) {
        return new BlockPos(IntegerArgumentType.getInteger(c, "x"), IntegerArgumentType.getInteger(c, "y"), IntegerArgumentType.getInteger(c, "z"));
    }

    /** A player by name, or the entity of that type nearest to the player running the command. */
    private static Entity entity(CommandContext<CommandSource> c) throws CommandSyntaxException { return entity(c, "target"); }

    private static Entity entity(CommandContext<CommandSource> c, String argument) throws CommandSyntaxException {
        String name = StringArgumentType.getString(c, argument);
        Entity self = c.getSource().func_197035_h();
        Entity found = server.func_184103_al().func_152612_a(name);
        if (found != null) return found;
        double best = Double.MAX_VALUE;
        // A type id picks the nearest entity of that type within 1000 blocks of the caller on each
        // axis, in place of the game's @e selectors.
        for (Entity e : self.field_70170_p.func_217357_a(Entity.class, new AxisAlignedBB(self.func_233580_cy_().func_177982_a(-1000, -1000, -1000), self.func_233580_cy_().func_177982_a(1000, 1000, 1000)))) {
            double d = e.func_213303_ch().func_72438_d(self.func_213303_ch());
            if (e != self && e.func_200600_R() != null && name.equals(String.valueOf(e.func_200600_R().getRegistryName())) && d < best) { best = d; found = e; }
        }
        if (found == null) throw new SimpleCommandExceptionType(new StringTextComponent("No entity was found")).create();
        return found;
    }

    private static ServerPlayerEntity target(CommandContext<CommandSource> c) throws CommandSyntaxException {
        String name = StringArgumentType.getString(c, "target");
        ServerPlayerEntity p = name.equals("@s") ? c.getSource().func_197035_h() : server.func_184103_al().func_152612_a(name);
        if (p == null) throw new SimpleCommandExceptionType(new StringTextComponent("No player was found")).create();
        return p;
    }

    /** An item stack from its id with an optional NBT tag: pizzamod:blood_bag{bloodGroup:2}. */
    private static ItemStack stack(String text) throws CommandSyntaxException {
        int brace = text.indexOf('{');
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(brace < 0 ? text : text.substring(0, brace)));
        if (item == null) throw new SimpleCommandExceptionType(new StringTextComponent("Unknown item")).create();
        ItemStack stack = new ItemStack(item);
        if (brace >= 0) stack.func_77982_d(JsonToNBT.func_180713_a(text.substring(brace)));
        return stack;
    }

    private static int effect(CommandContext<CommandSource> c, int seconds, int amplifier) throws CommandSyntaxException {
        ServerPlayerEntity p = target(c);
        Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(StringArgumentType.getString(c, "effect")));
        if (effect == null) throw new SimpleCommandExceptionType(new StringTextComponent("Unknown effect")).create();
        p.func_195064_c(new EffectInstance(effect, seconds * 20, amplifier));
        c.getSource().func_197030_a(new StringTextComponent("Applied effect " + effect.getRegistryName() + " to " + p.func_146103_bH().getName()), true);
        return 1;
    }

    /** Logs a player in with an operator level and permission nodes; the first one is the local (client) player. */
    public static ServerPlayerEntity join(String name, int opLevel, String... nodes) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
        server.ops.put(profile.getId(), opLevel);
        PermissionAPI.NODES.put(profile.getId(), new HashSet<>(Arrays.asList(nodes)));
        ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), profile);
        CompoundNBT saved = server.func_184103_al().saved.remove(profile.getId());
        if (saved != null) player.func_70020_e(saved);
        server.func_241755_D_().func_217376_c(player);
        server.func_184103_al().func_181057_v().add(player);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) {
            mc.field_71441_e = new ClientWorld();
            mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, profile);
            mc.field_71441_e.func_217376_c(mc.field_71439_g);
            mc.field_175622_Z = mc.field_71439_g;
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.WorldEvent.Load(mc.field_71441_e));
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** One game tick: server (world, players) and client. */
    public static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        server.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        Minecraft mc = Minecraft.func_71410_x();
        ServerPlayerEntity local = mc.field_71439_g == null ? null : server.func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
        // The client hand gets the server's own stack object, not a copy as the game's packets
        // would give; only this hand, the position and the armor reach the client player here.
        if (local != null) mc.field_71439_g.func_184611_a(Hand.MAIN_HAND, local.func_184586_b(Hand.MAIN_HAND));
        // the server tells the client where its player is
        if (local != null) mc.field_71439_g.func_70107_b(local.func_226277_ct_(), local.func_226278_cu_(), local.func_226281_cx_());
        for (int i = 0; local != null && i < 4; i++) mc.field_71439_g.field_71071_by.field_70460_b.set(i, local.field_71071_by.field_70460_b.get(i));
        if (mc.field_71441_e != null) mc.field_71441_e.tick();
        if (mc.field_71462_r != null) mc.field_71462_r.func_231023_e_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // then a frame is drawn: the world, the screen with the tooltip, then the HUD
        mc.drawn.clear();
        if (mc.field_71441_e != null) MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(new MatrixStack(), 1));
        if (mc.field_71462_r != null) mc.field_71462_r.func_230430_a_(new MatrixStack(), mouseX, mouseY, 1);
        if (tooltip != null && mc.field_71439_g != null && mc.field_71439_g.func_184586_b(Hand.MAIN_HAND) == tooltip) drawTooltip(mc, tooltip);
        // Only the HELMET element's Post event is posted, where Forge's overlay posts Pre and Post
        // for each element it draws.
        if (mc.field_71439_g != null) MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.HELMET));
        lastFrame = new ArrayList<>(mc.drawn);
    }

    public static int command(ServerPlayerEntity player, String line) {
        int level = player == null ? 0 : server.func_211833_a(player.func_146103_bH());
        return server.func_195571_aL().func_197059_a(new CommandSource(server, player, level), line);
    }

    /** Arguments: [--name NAME] [--op LEVEL] [--perm NODE]... [--played MINUTES]; then each line from standard input is run and followed by 20 ticks. */
    public static void main(String[] args) throws Exception {
        // the game's log shows the mods' info lines
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        String name = "Dev";
        int op = 0, played = 0;
        List<String> nodes = new ArrayList<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--name")) name = args[i + 1];
            else if (args[i].equals("--op")) op = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--perm")) nodes.add(args[i + 1]);
            else if (args[i].equals("--played")) played = Integer.parseInt(args[i + 1]);
            else throw new IllegalArgumentException("unknown argument " + args[i]);
        }
        load();
        // the play time is in the player's statistics before it logs in
        server.func_184103_al().stats.computeIfAbsent(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), id -> new ServerStatisticsManager()).func_150873_a(null, Stats.field_199092_j.func_199076_b(Stats.field_188097_g), played * 60 * 20);
        join(name, op, nodes.toArray(new String[0]));
        System.out.println("[host] " + name + " joined (operator level " + op + ", nodes " + nodes + ")");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // A line without a slash is not sent as chat, unlike the game; it only lets the 20
            // ticks, one second, pass.
            if (line.startsWith("/")) command(server.func_184103_al().func_152612_a(name), line);
            for (int t = 0; t < 20; t++) tick();
        }
    }
}
