/*
 * Builds each tile entity type from a factory and the blocks it may sit on, then queues it in one
 * deferred register. The ModBlocks fields are read while this class initializes, so those blocks
 * must already exist by then.
 */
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
    /**
     * One type serves both team flag blocks, which share a single tile entity class.
     */
    public static final TileEntityType<FlagBlock.FlagTileEntity> FLAG = register("flag", FlagBlock.FlagTileEntity::new, ModBlocks.FLAG_TEAM_1, ModBlocks.FLAG_TEAM_2);

    public static final TileEntityType<PrivateGarageBlock.PrivateGarageTile> PRIVATE_GARAGE = register("private_garage", PrivateGarageBlock.PrivateGarageTile::new, ModBlocks.PRIVATE_GARAGE);
    public static final TileEntityType<TicketEntranceTile> TICKET_ENTRANCE = register("ticket_entrance", TicketEntranceTile::new, ModBlocks.TURNSTILE);
    public static final TileEntityType<ScoreBoxTileEntity> SCORE_BOX = register("score_box", ScoreBoxTileEntity::new, ModBlocks.BOX_MACHINE);
    public static final TileEntityType<ArcadeBlock.ArcadeTileEntity> ARCADE = register("arcade", ArcadeBlock.ArcadeTileEntity::new, ModBlocks.ARCADE);
    /**
     * The stick counter is bound to the mod's own CAMPFIRE block.
     */
    public static final TileEntityType<StickCounterTileEntity> STICK_COUNTER = register("stick_counter", StickCounterTileEntity::new, ModBlocks.CAMPFIRE);
    public static final TileEntityType<TimerTileEntity> TIMER = register("timer", TimerTileEntity::new, ModBlocks.TIMER);
    public static final TileEntityType<BitcoinMinerTopTileEntity> BITCOIN_MINER_TOP = register("bitcoin_miner_top", BitcoinMinerTopTileEntity::new, ModBlocks.BITCOIN_MINER_TOP);
    public static final TileEntityType<DepositMachineTopTileEntity> DEPOSIT_MACHINE_TOP = register("deposit_machine_top", DepositMachineTopTileEntity::new, ModBlocks.DEPOSIT_MACHINE_TOP);
    public static final TileEntityType<MulleimerTileEntity> MULLEIMER = register("mulleimer", MulleimerTileEntity::new, ModBlocks.MULLEIMER);

    /**
     * A type is valid only on the blocks passed here. The build argument is null because these
     * types use no data fixer. The type is built once, so the field and the registry supplier
     * match.
     */
    private static <T extends TileEntity> TileEntityType<T> register(String name, Supplier<T> factory, Block... blocks) {
        TileEntityType<T> type = TileEntityType.Builder.func_223042_a(factory, blocks).func_206865_a(null);
        TILE_ENTITIES.register(name, () -> type);
        return type;
    }
}
