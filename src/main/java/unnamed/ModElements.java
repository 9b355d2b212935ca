/*
 * Scans the annotation data of all loaded mods for ModElement.Tag and builds each tagged class
 * that directly extends ModElement, passing this instance to its constructor. Once all are built,
 * they are sorted by sortid and registerItems runs on each in that order; then a
 * PlayerVariablesHandler for this instance goes on the Forge event bus. Elements add their network
 * messages while being built, and the getters hand out the live lists for others to fill or read.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

/**
 * Finds the classes tagged with ModElement.Tag, builds them in their sort order and collects what
 * they register. Packets are registered on PizzaMod.CHANNEL through addNetworkMessage.
 */
public class ModElements {
    /**
     * Sorted by sortid only after the scan; elements with equal ids keep scan order, since
     * Collections.sort is stable.
     */
    private final List<ModElement> elements = new ArrayList<>();
    private final List<Supplier<Block>> blocks = new ArrayList<>();
    /**
     * Visible in the package and also returned by getItems; both give the same list.
     */
    final List<Supplier<Item>> items = new ArrayList<>();
    private final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
    private final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
    /**
     * The next id for addNetworkMessage. Ids count up from 0 in call order, so both sides must
     * register messages in the same order.
     */
    private int messageID = 0;

    public ModElements() {
        Type tag = Type.getType(ModElement.Tag.class);
        try {
            for (ModFileScanData data : ModList.get().getAllScanData()) {
                for (ModFileScanData.AnnotationData annotation : data.getAnnotations()) {
                    if (annotation.getAnnotationType().equals(tag)) {
                        Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
                        // Only direct subclasses are built, so a tagged class that extends a
                        // subclass of ModElement is skipped. Each needs a public constructor
                        // taking ModElements, or the whole scan fails with IllegalStateException.
                        if (clazz.getSuperclass() == ModElement.class)
                            elements.add((ModElement) clazz.getConstructor(ModElements.class).newInstance(this));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A mod element could not be built", e);
        }
        // Sorting comes after every constructor has run, so constructor work such as message
        // registration follows scan order; only registerItems and later calls follow sortid.
        Collections.sort(elements);
        elements.forEach(ModElement::registerItems);
        MinecraftForge.EVENT_BUS.register(new PlayerVariablesHandler(this));
    }

    public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
            BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
        // messageID++ hands out the current id and then counts up: the first message gets 0, the
        // second 1.
        PizzaMod.CHANNEL.registerMessage(messageID++, clazz, encoder, decoder, handler);
    }

    public List<ModElement> getElements() {
        return elements;
    }

    public List<Supplier<Block>> getBlocks() {
        return blocks;
    }

    public List<Supplier<Item>> getItems() {
        return items;
    }

    public List<Supplier<EntityType<?>>> getEntities() {
        return entities;
    }

    public List<Supplier<Enchantment>> getEnchantments() {
        return enchantments;
    }

    public static class ModElement implements Comparable<ModElement> {
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.TYPE)
        public @interface Tag {
        }

        protected final ModElements elements;
        protected final int sortid;

        public ModElement(ModElements elements, int sortid) {
            this.elements = elements;
            this.sortid = sortid;
        }

        /**
         * The hooks do nothing by default; subclasses override the ones they need.
         */
        public void registerItems() {
        }

        public void handle(FMLCommonSetupEvent event) {
        }

        public void handle(FMLClientSetupEvent event) {
        }

        public void handle(FMLServerStartingEvent event) {
        }

        @Override
        public int compareTo(ModElement other) {
            // Lower sortid comes first: 6 sorts before 7. Integer.compare avoids the overflow that
            // subtracting far-apart ids could cause.
            return Integer.compare(sortid, other.sortid);
        }
    }
}
