/*
 * Static registry of every garage, filled from a JSON resource bundled with the code. It provides
 * lookups over each garage's per-owner entry lists, and it fills a PacketBuffer with a player's
 * garages for the client screens. Until load runs, garages is empty and every lookup returns null.
 * Searches go garage by garage and owner list by owner list, so the first match in that order
 * wins. writeGarages and writeKeys write the same record per vehicle entry and order garages by
 * how many matching entries each holds.
 */
package unnamed;

import com.mrcrayfish.vehicle.entity.EngineTier;
import com.mrcrayfish.vehicle.entity.LicensePlate;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;

import de.drarivo.standard.util.PermissionUtil;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GarageRegistry {

    /**
     * A single shared list; load replaces its contents in place instead of assigning a new list.
     */
    public static final List<Garage> garages = new ArrayList<>();

    /**
     * Fills the registry from the garage data file data/pizzamod/garages.json: the garages with
     * their instances, positions given as [x, y, z], and the cars of the company garages.
     */
    public static void load(World world) {
        // A position must be a JSON array of at least three numbers; [10, 64, -5] becomes
        // BlockPos(10, 64, -5).
        JsonDeserializer<BlockPos> posAdapter = (json, type, context) -> {
            JsonArray xyz = json.getAsJsonArray();
            return new BlockPos(xyz.get(0).getAsInt(), xyz.get(1).getAsInt(), xyz.get(2).getAsInt());
        };
        Garage[] loaded = new GsonBuilder().registerTypeAdapter(BlockPos.class, posAdapter).create().fromJson(new InputStreamReader(
                GarageRegistry.class.getResourceAsStream("/data/pizzamod/garages.json"), StandardCharsets.UTF_8), Garage[].class);
        // Clearing first makes a reload replace the previous garages instead of adding to them.
        garages.clear();
        garages.addAll(Arrays.asList(loaded));
        for (Garage g : garages) {
            // Points each instance back at the garage that lists it.
            g.instances.forEach(i -> i.garage = g);
            // Each vehicle type id in cars becomes one parked entry under NO_OWNER, with an iron
            // engine and default data, including a new random uuid on every load.
            g.cars.forEach(type -> g.getEntries(Garage.NO_OWNER).add(new VehicleEntry(g, Garage.NO_OWNER, VehicleState.PARKED, true, new RawCarData(world, EngineTier.IRON, new ResourceLocation(type)))));
        }
    }

    /**
     * Linear search by id that returns the first garage whose id equals name, or null.
     */
    public static Garage findGarage(String name) {
        for (Garage g : garages) {
            if (g.id.equals(name)) {
                return g;
            }
        }
        return null;
    }

    /**
     * Accepts a UUID string, recognised by a dash, or a licence plate string that LicensePlate.get
     * turns into a number. A malformed UUID, or a plate that maps to 0, yields null.
     */
    public static VehicleEntry findCar(String carID) {
        if (carID.contains("-")) {
            try {
                UUID id = UUID.fromString(carID);
                return GarageRegistry.findCarByUuid(id);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            // A result of 0 is treated as no plate, so such strings never reach the plate search.
            int licensePlate = LicensePlate.get(carID);
            if (licensePlate != 0) {
                try {
                    return GarageRegistry.findCarByPlate(licensePlate);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Returns the first entry in any garage whose uuid equals the argument, or null.
     */
    public static VehicleEntry findCarByUuid(UUID uuid) {
        for (Garage garage : garages) {
            for (Map.Entry<UUID, List<VehicleEntry>> entry : garage.entriesByOwner.entrySet()) {
                // Lists stored under a null owner key, or stored as null, are skipped, so their
                // entries can never be found by this search.
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                for (VehicleEntry c : entry.getValue()) {
                    if (c.getUuid().equals(uuid)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses the same traversal and skipping as findCarByUuid, but compares plate numbers; the first
     * match in garage order wins.
     */
    public static VehicleEntry findCarByPlate(int licensePlate) {
        for (Garage garage : garages) {
            for (Map.Entry<UUID, List<VehicleEntry>> entry : garage.entriesByOwner.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                for (VehicleEntry c : entry.getValue()) {
                    if (c.getLicensePlate() == licensePlate) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Precondition: garName must name a registered garage, since the result of findGarage is used
     * without a check. Only the list stored under ownerUUID is searched.
     */
    public static VehicleEntry findCarInGarage(String garName, UUID ownerUUID, UUID carUUID) {
        Garage garage = findGarage(garName);
        // ownerUUID is used as the map key as given, so a caller must pass the key that this
        // garage stores the entries under.
        for (VehicleEntry c : garage.getEntries(ownerUUID)) {
            if (c.getUuid().equals(carUUID)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Returns a two-element array of the Garage and the owner UUID whose list holds car (compared
     * with equals), or null. Callers must cast each element.
     */
    public static Object[] findGarageAndOwner(VehicleEntry car) {
        for (Garage garage : garages) {
            for (Map.Entry<UUID, List<VehicleEntry>> entry : garage.entriesByOwner.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                for (VehicleEntry c : entry.getValue()) {
                    if (c.equals(car)) {
                        return new Object[]{garage, entry.getKey()};
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first instance in load order whose pos equals pos exactly, or null.
     */
    public static GarageInstance findGarageAt(BlockPos pos) {
        for (Garage gar : garages) {
            for (GarageInstance inst : gar.instances) {
                if (inst.pos.equals(pos)) {
                    return inst;
                }
            }
        }
        return null;
    }

    /**
     * Writes the garage screen data for p. The data is the selected instance name, then an int
     * count of garages, then for each garage its id, display name, an int count and one record per
     * matching entry. A private instance is written as just "privat"; any other as
     * garageId/instanceName, for example city/north.
     */
    public static void writeGarages(PlayerEntity p, VehicleType vt, GarageInstance thisInstance, PacketBuffer buf) {
        Garage thisGarage = thisInstance.getGarage();

        //First write the selected instance
        buf.func_180714_a(thisInstance.name.equals("privat") ? "privat" : (thisInstance.getGarage().id + "/" + thisInstance.name));

        //Get player garages
        HashMap<Garage, Integer> frequencyMap = new HashMap<>();
        // The list order is the order in which the garages are written.
        List<Garage> garagesToWrite = new ArrayList<>();
        // In adac mode, ADAC-state entries are counted and sent instead of parked ones, and the
        // adac garage itself is left out of the list.
        boolean adac = thisGarage.equals(GarageRegistry.findGarage("adac"));

        // The selected garage is always written first, unless it is the adac garage
        if (!adac) {
            garagesToWrite.add(thisGarage);
        }

        //If the selected garage isn't shared/adac only its own parked cars are counted
        if (!thisGarage.shared && !adac) {
            // Only the selected garage is counted, using the owner key that getOwner returns for
            // p.
            int count = 0;
            for (VehicleEntry e : thisGarage.getEntries(thisGarage.getOwner(p))) {
                if (vt.containsEntry(e) && e.state == VehicleState.PARKED) {
                    count++;
                }
            }
            // The count is stored even when 0, so the selected garage always has a count.
            frequencyMap.put(thisGarage, count);
        } else {
            // Shared or adac mode looks at the other garages, and each garage that passes the
            // filters below is counted.
            for (Garage garage : garages) {
                // In shared mode, non-shared garages and the adac garage are skipped; in adac
                // mode, every garage except adac is scanned.
                if ((!garage.shared && !adac) || garage.equals(GarageRegistry.findGarage("adac"))) {
                    continue;
                }
                // Restricted garages are hidden from players without their permission.
                if (garage.restricted && !PermissionUtil.hasAdvancedPermission(p, garage.permission)) {
                    continue;
                }
                int count = 0;
                for (VehicleEntry e : garage.getEntries(garage.getOwner(p))) {
                    // In adac mode, a garage with two ADAC entries and one parked entry counts 2;
                    // outside adac mode the same garage counts 1.
                    if (vt.containsEntry(e) && ((e.state == VehicleState.PARKED && !adac) || (adac && e.state == VehicleState.ADAC))) {
                        count++;
                    }
                }
                // Garages with no matching entry are left out, except the selected garage, which
                // is kept even at 0.
                if (count > 0 || garage == thisGarage) {
                    frequencyMap.put(garage, count);
                }
            }
        }

        // Sort the garages by the amount of entries
        Map<Garage, Integer> sortedMap = frequencyMap.entrySet()
                .stream()
                .sorted(Map.Entry.<Garage, Integer>comparingByValue().reversed())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (entry1, entry2) -> entry1, LinkedHashMap::new));
        // The LinkedHashMap keeps the descending count order, so counts A:1, B:4, C:2 are written
        // as B, C, A. The order of equal counts follows HashMap iteration and is not fixed. The
        // selected garage is skipped here because it was added first.
        sortedMap.entrySet().stream().forEachOrdered((entry) -> {
            if (entry.getKey() != thisGarage) {
                garagesToWrite.add(entry.getKey());
            }
        });

        // The garage count comes before the per-garage blocks.
        buf.writeInt(garagesToWrite.size());

        //Write the entries
        for (Garage garage : garagesToWrite) {
            buf.func_180714_a(garage.id);
            buf.func_180714_a(garage.displayName);
            // Per-player garages send the clicking player's own list; other garages send the
            // shared NO_OWNER list.
            List<VehicleEntry> entries = garage.getEntries(garage.perPlayer ? p.func_110124_au() : Garage.NO_OWNER);
            // This count was taken in the filtering step above, not from the loop below.
            buf.writeInt(sortedMap.get(garage));
            for (VehicleEntry e : entries) {
                // This is the same state filter as in counting, so only entries for this screen's
                // mode are sent.
                if (vt.containsEntry(e) && ((e.state == VehicleState.PARKED && !adac) || (adac && e.state == VehicleState.ADAC))) {
                    // Each record holds: key flag, uuid, plate, plate type, engine name, wheels
                    // flag, fuel, colour ints, flag ints, flag attacher uuid and vehicle type id.
                    // writeKeys writes the same layout.
                    buf.writeBoolean(e.hasKey);
                    buf.func_179252_a(e.getUuid());
                    buf.writeInt(e.getLicensePlate());
                    buf.writeInt(e.carData.plateType);
                    buf.func_180714_a(e.carData.engine.toString());
                    buf.writeBoolean(e.carData.hasWheels);
                    buf.writeFloat(e.carData.currentFuel);
                    buf.func_186875_a(e.carData.color);
                    buf.func_186875_a(e.carData.flagData);
                    buf.func_179252_a(e.carData.flagAttacher);
                    buf.func_180714_a(e.carData.vehicleType.getRegistryName().toString());
                }
            }
        }

    }

    /**
     * Writes the fixed marker "keyme" instead of an instance name, then every garage p may access
     * that holds entries of type vt, using the same layout as writeGarages.
     */
    public static void writeKeys(PlayerEntity p, VehicleType vt, PacketBuffer buf) {
        buf.func_180714_a("keyme");

        //Get player garages
        HashMap<Garage, Integer> frequencyMap = new HashMap<>();
        List<Garage> garagesToWrite = new ArrayList<>();

        // No garage is placed first here; the list is ordered by count alone.
        for (Garage garage : garages) {
            if (garage.restricted && !PermissionUtil.hasAdvancedPermission(p, garage.permission)) {
                continue;
            }
            int count = 0;
            // Entries in every state are counted, not only parked ones.
            for (VehicleEntry e : garage.getEntries(garage.getOwner(p))) {
                if (vt.containsEntry(e)) {
                    count++;
                }
            }
            // Garages with no match are omitted, so each garage written has a count in sortedMap.
            if (count != 0) {
                frequencyMap.put(garage, count);
            }
        }

        // Sort the garages by the amount of entries
        Map<Garage, Integer> sortedMap = frequencyMap.entrySet()
                .stream()
                .sorted(Map.Entry.<Garage, Integer>comparingByValue().reversed())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (entry1, entry2) -> entry1, LinkedHashMap::new));
        sortedMap.entrySet().stream().forEachOrdered((entry) -> garagesToWrite.add(entry.getKey()));

        buf.writeInt(garagesToWrite.size());

        //Write the entries
        for (Garage garage : garagesToWrite) {
            // The loop iterates a copy of the garage's entry list, not the list itself.
            List<VehicleEntry> entries = new ArrayList<>(garage.getEntries(garage.perPlayer ? p.func_110124_au() : Garage.NO_OWNER));
            buf.func_180714_a(garage.id);
            buf.func_180714_a(garage.displayName);
            buf.writeInt(sortedMap.get(garage));
            for (VehicleEntry e : entries) {
                // With no state check, entries in any state are written as records.
                if (vt.containsEntry(e)) {
                    buf.writeBoolean(e.hasKey);
                    buf.func_179252_a(e.getUuid());
                    buf.writeInt(e.getLicensePlate());
                    buf.writeInt(e.carData.plateType);
                    buf.func_180714_a(e.carData.engine.toString());
                    buf.writeBoolean(e.carData.hasWheels);
                    buf.writeFloat(e.carData.currentFuel);
                    buf.func_186875_a(e.carData.color);
                    buf.func_186875_a(e.carData.flagData);
                    buf.func_179252_a(e.carData.flagAttacher);
                    buf.func_180714_a(e.carData.vehicleType.getRegistryName().toString());
                }
            }
        }
    }

}
