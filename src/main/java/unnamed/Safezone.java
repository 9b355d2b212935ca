/*
 * Keeps a static list of circular zones, each with an id, type, center, stored range, reason and a
 * set of named flags. Constructing a zone registers it, replacing any zone with the same id but
 * keeping that zone's flags. With server set to true, the new zone is broadcast to every client.
 * Membership tests compare a two-coordinate distance against half the stored range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.PacketDistributor;

public class Safezone {
    /**
     * Shared registry that the commands and the update packet handler read and change. Ids stay
     * unique in it because the constructor first removes any zone with a matching id.
     */
    public static List<Safezone> zones = new ArrayList<>();
    /**
     * The only names setFlags accepts; matching is exact and case-sensitive.
     */
    public static final String[] FLAGS = new String[]{"NoHunger", "NoDamage", "NoEffects", "NoPvp"};
    private UUID id;
    public ZoneType type;
    public BlockPos pos;
    /**
     * Stored as a diameter: the commands store twice the typed value, and the inside checks use
     * half of it.
     */
    public int range;
    public String reason;
    private String[] activeFlags;

    public Safezone(ZoneType type, BlockPos pos, int range, String reason, boolean server) {
        this(UUID.randomUUID(), type, pos, range, reason, server);
    }

    public Safezone(UUID uuid, ZoneType type, BlockPos pos, int range, String reason, boolean server) {
        Safezone old = find(uuid);
        // Looked up before removeById so that flags carry over when a zone is rebuilt with the
        // same id. Clients rely on this when decoding update packets, since those packets carry no
        // flags.
        this.activeFlags = old != null ? old.activeFlags : new String[0];
        this.id = uuid;
        this.type = type;
        this.pos = pos;
        this.range = range;
        this.reason = reason;
        removeById(this.id);
        zones.add(this);
        if (server) {
            PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new SafezoneUpdatePacket(this.id, true));
        }

    }

    public UUID getId() {
        return this.id;
    }

    /**
     * Euclidean distance over two coordinates only, so a zone reaches without limit along the
     * third axis.
     */
    public double distanceTo(IPosition pos) {
        return Math.sqrt((pos.func_82615_a() - this.pos.func_177958_n()) * (pos.func_82615_a() - this.pos.func_177958_n()) + (pos.func_82616_c() - this.pos.func_177952_p()) * (pos.func_82616_c() - this.pos.func_177952_p()));
    }

    public double distanceTo(BlockPos pos) {
        return Math.sqrt((pos.func_177958_n() - this.pos.func_177958_n()) * (pos.func_177958_n() - this.pos.func_177958_n()) + (pos.func_177952_p() - this.pos.func_177952_p()) * (pos.func_177952_p() - this.pos.func_177952_p()));
    }

    /**
     * Checks every name before storing any, so one unknown name throws and leaves the old flags in
     * place. An empty call clears all flags, and the given array is stored as is.
     */
    public void setFlags(String... flags) {
        for(String flag : flags) {
            if (Arrays.stream(FLAGS).noneMatch((s) -> {
                return s.equals(flag);
            })) {
                throw new IllegalArgumentException("Tried to set a safezone flag that doesn't exist:" + flag + ", Allowed: " + Arrays.toString(FLAGS));
            }
        }

        this.activeFlags = flags;
    }

    public boolean hasFlag(String flag) {
        for(String s : this.activeFlags) {
            if (s.equals(flag)) {
                return true;
            }
        }

        return false;
    }

    public boolean isPlayerInside(Entity player) {
        BlockPos playerPos = player.func_233580_cy_();
        // Example: a typed range of 10 is stored as 20, so a player up to 10 blocks away counts as
        // inside.
        return Math.sqrt((playerPos.func_177958_n() - this.pos.func_177958_n()) * (playerPos.func_177958_n() - this.pos.func_177958_n()) + (playerPos.func_177952_p() - this.pos.func_177952_p()) * (playerPos.func_177952_p() - this.pos.func_177952_p())) <= this.range * 0.5D;
    }

    /**
     * Returns the first zone with that id, or null when none matches.
     */
    public static Safezone find(UUID uuid) {
        Iterator<Safezone> iterator = zones.iterator();

        Safezone safezone;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            safezone = iterator.next();
        } while(!safezone.id.equals(uuid));

        return safezone;
    }

    public static void removeById(UUID uuid) {
        zones.removeIf((safezone) -> {
            return safezone.id.equals(uuid);
        });
    }
}
