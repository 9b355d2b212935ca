package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's view of a garage in the garage screen: its id, name and the cars sent for it.
 */
public class GarageView {
    public final String id;
    public final String name;
    public final List<VehicleEntry> entries = new ArrayList<>();

    public GarageView(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public void addEntry(VehicleEntry entry) {
        entries.add(entry);
    }
}
