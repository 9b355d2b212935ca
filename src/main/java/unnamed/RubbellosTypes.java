/*
 * Defines the scratch-card layouts. Each RubbellosType has a name, a field size of 44, and nine
 * x,y field positions built from two parallel arrays. createTypes fills types once, when the class
 * loads. getType resolves an item stack to its type by the second underscore-separated part of its
 * registry path, and falls back to an "error" type when nothing matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class RubbellosTypes {

    public static List<RubbellosType> types = createTypes();

    public static ArrayList<RubbellosType> createTypes() {
        ArrayList<RubbellosType> pre = new ArrayList<>();
        // The first layout is a 3×3 grid with steps of 50. The second has two rows of four plus a
        // ninth field at 231,72.
        pre
                .add(new RubbellosType("normal", 44,
                        new int[]{149, 199, 249, 149, 199, 249, 149, 199, 249},
                        new int[]{30, 30, 30, 80, 80, 80, 130, 130, 130}));
        pre
                .add(new RubbellosType("spring", 44,
                        new int[]{9, 59, 109, 159, 9, 59, 109, 159, 231},
                        new int[]{104, 104, 104, 104, 152, 152, 152, 152, 72}));

        return pre;
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent e) {
    }

    public static RubbellosTypes.RubbellosType getType(ItemStack stack) {
        // The registry path needs at least one underscore for parts[1] to exist.
        String[] parts = stack.func_77973_b().getRegistryName().func_110623_a().split("_");
        for (RubbellosTypes.RubbellosType type : types) {
            if (type.getName().equals(parts[1])) {
                return type;
            }
        }
        return new RubbellosTypes.RubbellosType("error", 44, new int[]{}, new int[]{});
    }



    public static class RubbellosType {
        private String name;
        /**
         * All nine slots start with one shared {0,0} array, which the constructor replaces with a
         * new array per slot.
         */
        private NonNullList<int[]> positions = NonNullList.func_191197_a(9, new int[]{0, 0});
        public final int fieldSize;

        public RubbellosType(String name, int fieldSize, int[] x, int[] y) {
            // x and y each need at least nine entries; any beyond nine are ignored.
            for(int i = 0; i < 9; i++) {
                positions.set(i, new int[]{x[i], y[i]});
            }
            this.fieldSize = fieldSize;
            this.name = name;
        }
        public String getName() {
            return name;
        }
        public int getPackedPosition(int field) {
            // Packs x into the low 9 bits and y above them. For x 249 and y 130 that gives 249 +
            // 66560 = 66809, and it unpacks correctly only while x stays below 512.
            return positions.get(field)[0] + (positions.get(field)[1] << 9);
        }
        public int[] getPosition(int field) {
            // An index of nine or more returns a new {0,0} instead of failing.
            if(positions.size() > field)
                return positions.get(field);
            return new int[]{0,0};
        }

        
    }
}
