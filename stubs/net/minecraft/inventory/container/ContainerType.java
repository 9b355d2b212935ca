// Stand-in for Minecraft 1.16.5 (host): a container type and the factory that builds its client copy.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T> {
    private final IFactory<T> factory;
    public ContainerType(IFactory<T> factory) { this.factory = factory; }

    @Override
    public T create(int windowId, PlayerInventory inventory, PacketBuffer extraData) {
        return factory instanceof IContainerFactory ? ((IContainerFactory<T>) factory).create(windowId, inventory, extraData) : factory.create(windowId, inventory);
    }

    public interface IFactory<T extends Container> { T create(int windowId, PlayerInventory inventory); }
}
