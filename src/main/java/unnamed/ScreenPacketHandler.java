/*
 * Carries out client-side screen actions. It opens the garage screen from a packet's retained
 * buffer, parses an open-screen packet's tag string to open the screen its type selects, and
 * resets the game-phase state from a player-state packet.
 */
package unnamed;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.util.math.BlockPos;

public class ScreenPacketHandler {

    protected static void openScreen(ScreenDataPacket msg) {
        Minecraft.func_71410_x().func_147108_a(new GarageScreen(msg.buffer));
    }
    protected static void handleScreenPacket(OpenScreenPacket msg) {
        try {
            CompoundNBT nbt;
            // Parses the string back into a compound tag. A parse failure throws
            // CommandSyntaxException, which is caught below, and no screen opens. A type that
            // matches no branch, including a missing "type" that reads as an empty string, also
            // opens nothing.
            if ((nbt = JsonToNBT.func_180713_a(msg.screen)).func_74779_i("type").equals("troll")) {
                Minecraft.func_71410_x().func_147108_a(new TrollScreen(nbt.func_74779_i("trolltype")));
            }
            else if (nbt.func_74779_i("type").equals("ticket_entrance")) {
                // x, y and z are the keys blockTag writes. name and cost must be added to the tag
                // by the sender, and a missing int key reads as 0.
                Minecraft.func_71410_x().func_147108_a(new TicketEntranceScreen(new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z")), nbt.func_74779_i("name"), nbt.func_74762_e("cost")));
            }
            else if (nbt.func_74779_i("type").equals("dietrich")) {
                Minecraft.func_71410_x().func_147108_a(new DietrichScreen(nbt.func_74760_g("breakChance")));
            }
            else if (nbt.func_74779_i("type").equals("flipper")) {
                Minecraft.func_71410_x().func_147108_a(new FlipperScreen(nbt.func_74762_e("size"), new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"))));
            }
            else if (nbt.func_74779_i("type").equals("drill")) {
                Minecraft.func_71410_x().func_147108_a(new DrillScreen(nbt.func_74762_e("overHeatLength"), nbt.func_74762_e("cooldownLength"), nbt.func_74760_g("drillSpeed"), new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"))));
            }
            else if (nbt.func_74779_i("type").equals("bloodGroupTest")) {
                Minecraft.func_71410_x().func_147108_a(new BloodGroupScreen(nbt.func_74762_e("group")));
            }
            else if (nbt.func_74779_i("type").equals("speisekarte")) {
                Minecraft.func_71410_x().func_147108_a(new MenuScreen());
            }
            else if (nbt.func_74779_i("type").equals("fuel")) {
                Minecraft.func_71410_x().func_147108_a(new FuelScreen());
            }
            else if (nbt.func_74779_i("type").equals("carbuy")) {
                Minecraft.func_71410_x().func_147108_a(new CarBuyScreen());
            }
            else if (nbt.func_74779_i("type").equals("box_machine")) {
                Minecraft.func_71410_x().func_147108_a(new BoxMachineScreen(new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"))));
            }
            else if (nbt.func_74779_i("type").equals("radio")) {
                // The radio opens through RadioScreen.openRadio with the powered flag, not by
                // displaying a screen here.
                RadioScreen.openRadio(nbt.func_74767_n("powered"));
            }
        } catch (CommandSyntaxException error) {
            error.printStackTrace();
        }
    }

    public static void applyState(PlayerStatePacket state) {
        // Elapsed time restarts at 0, so the new phase is timed from the moment this packet is
        // applied.
        GameState.elapsed = 0;
        GameState.phase = state.phase;
        GameState.duration = state.duration;
    }


}
