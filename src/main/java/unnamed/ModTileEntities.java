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

    public static final TileEntityType<PrivateGarageBlock.PrivateGarageTile> PRIVATE_GARAGE = register("private_garage", PrivateGarageBlock.PrivateGarageTile::new, ModBlocks.PRIVATE_GARAGE);
    public static final TileEntityType<TicketEntranceTile> TICKET_ENTRANCE = register("ticket_entrance", TicketEntranceTile::new, ModBlocks.TURNSTILE);
    public static final TileEntityType<ScoreBoxTileEntity> SCORE_BOX = register("score_box", ScoreBoxTileEntity::new);

    private static <T extends TileEntity> TileEntityType<T> register(String name, Supplier<T> factory, Block... blocks) {
        TileEntityType<T> type = TileEntityType.Builder.func_223042_a(factory, blocks).func_206865_a(null);
        TILE_ENTITIES.register(name, () -> type);
        return type;
    }
}
