/*
 * Creates a ContainerType for each of the six machine menus through Forge's factory, which passes
 * the opening packet's extra data to the constructor on the client. Each type is also added to a
 * deferred register under pizzamod. The static fields hold the very instances that are registered,
 * so code can compare against them by identity, as MachineContainer does with ICE_SALE.
 */
package unnamed;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The container types, as plain fields, registered on the mod bus.
 */
public class ModContainers {
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "pizzamod");

    public static final ContainerType<ArcadeGui.ArcadeContainer> ARCADE = register("arcade", ArcadeGui.ArcadeContainer::new);
    public static final ContainerType<BitcoinMinerGui.BitcoinMinerContainer> BITCOIN_MINER = register("bitcoin_miner", BitcoinMinerGui.BitcoinMinerContainer::new);
    public static final ContainerType<DepositMachineGui.DepositMachineContainer> DEPOSIT_MACHINE = register("deposit_machine", DepositMachineGui.DepositMachineContainer::new);
    public static final ContainerType<MulleimerGui.MulleimerContainer> MULLEIMER = register("mulleimer", MulleimerGui.MulleimerContainer::new);
    public static final ContainerType<MullDurchsuchenGui.MullDurchsuchenContainer> MULL_DURCHSUCHEN = register("mull_durchsuchen", MullDurchsuchenGui.MullDurchsuchenContainer::new);
    public static final ContainerType<IceSaleGui.IceSaleContainer> ICE_SALE = register("ice_sale", IceSaleGui.IceSaleContainer::new);

    private static <T extends Container> ContainerType<T> register(String name, IContainerFactory<T> factory) {
        // The type is made once here and the supplier returns that same object. A supplier that
        // built a new type would leave the field unregistered and make identity checks against it
        // false.
        ContainerType<T> type = IForgeContainerType.create(factory);
        CONTAINERS.register(name, () -> type);
        return type;
    }
}
