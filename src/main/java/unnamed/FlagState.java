package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * The gang war's flags: on the server the flag blocks of each team and who carries which team's
 * flag; on the client carrierIndex, filled by FlagCarrierPacket.
 */
public class FlagState {
    /** Team index -> that team's flag blocks, in the order they were placed. */
    public static Map<Integer, List<FlagBlock.FlagTileEntity>> flagsByTeam = new HashMap<>();
    /** Team index -> the positions of that team's flags, sent to the team's players. */
    public static Map<Integer, List<BlockPos>> flagPositions = new HashMap<>();
    /** Client side: carrier id -> index of the team whose flag they carry. */
    public static Map<UUID, Integer> carrierIndex = new HashMap<>();
    private static final Map<PlayerEntity, Integer> carriers = new HashMap<>();

    static void addFlag(int team, FlagBlock.FlagTileEntity flag) {
        flagsByTeam.computeIfAbsent(team, i -> new ArrayList<>()).add(flag);
        flagPositions.computeIfAbsent(team, i -> new ArrayList<>()).add(flag.func_174877_v());
    }

    static void removeFlag(FlagBlock.FlagTileEntity flag) {
        for (int team : flagsByTeam.keySet())
            if (flagsByTeam.get(team).remove(flag)) flagPositions.get(team).remove(flag.func_174877_v());
    }

    /**
     * A new war: every flag stands again and nobody carries one.
     */
    public static void init() {
        flagsByTeam.values().forEach(flags -> flags.forEach(flag -> flag.inPlay = true));
        reset();
    }

    /**
     * The war ended: carried flags are dropped and every client clears its carriers.
     */
    public static void reset() {
        carriers.clear();
        flagsByTeam.values().forEach(flags -> flags.forEach(flag -> flag.carrier = null));
        if (ServerLifecycleHooks.getCurrentServer() != null)
            PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new FlagCarrierPacket());
    }

    public static Map<PlayerEntity, Integer> getCarriers() {
        return carriers;
    }
}
