// Stand-in for Minecraft 1.16.5 (host): the screen factory of each container type.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

/**
 * Factories sit in a plain map; a type with none prints a line where Minecraft logs a warning,
 * otherwise the container is set and its screen shown as in Minecraft.
 */
public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) { FACTORIES.put(type, factory); }

    /** What the client does when the server opened a container: builds the client copy and its screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Container> void open(ContainerType<T> type, Minecraft mc, int windowId, ITextComponent title, PacketBuffer extraData) {
        IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
        if (factory == null) {
            System.out.println("[screen] no screen for menu " + type.getRegistryName() + " \"" + title.getString() + "\"");
            return;
        }
        T container = type.create(windowId, mc.field_71439_g.field_71071_by, extraData);
        mc.field_71439_g.field_71070_bA = container;
        mc.func_147108_a(factory.create(container, mc.field_71439_g.field_71071_by, title));
    }

    public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> { U create(T container, PlayerInventory inventory, ITextComponent title); }
}
