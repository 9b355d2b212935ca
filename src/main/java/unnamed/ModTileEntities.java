package unnamed;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tile entity types, as plain fields, registered on the mod bus.
 */
public class ModTileEntities {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "pizzamod");

    private static <T extends TileEntity> TileEntityType<T> register(String name, Supplier<T> factory, Block... blocks) {
        TileEntityType<T> type = TileEntityType.Builder.func_223042_a(factory, blocks).func_206865_a(null);
        TILE_ENTITIES.register(name, () -> type);
        return type;
    }
}
