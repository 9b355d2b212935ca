/*
 * Keeps two static lists of player UUIDs, one for talking and one for panic. Each entry is drawn
 * as a name strip in a column at the left of the screen, with talking rows first. addSpeaker fills
 * the lists, and a scheduled client task drops each panic entry after a delay. renderSpeakers
 * reads both lists on every call.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import de.drarivo.standard.util.ScheduledTask;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;

public class RadioSpeakers {

    /**
     * Neither list gets duplicates through addSpeaker, because it checks contains before adding.
     */
    public static final List<UUID> talkingUuids = new ArrayList<>();
    public static final List<UUID> panicUuids = new ArrayList<>();

    public static void addSpeaker(boolean panic, UUID player) {
        // A player already marked for panic is not marked again.
        if(panic && !panicUuids.contains(player)) {
            panicUuids.add(player);
            // the panic marker is removed again after 400 ticks
            ScheduledTask.scheduleTask(20 * 20, ScheduledTask.TaskSide.CLIENT, () -> {
                panicUuids.remove(player);
            });
        } else if (!panic && !talkingUuids.contains(player)) talkingUuids.add(player);
    }

    public static void renderSpeakers(MatrixStack matrixStack) {
        if(!GarageTypeHelper.radioOverlayEnabled) return;
        if (talkingUuids.isEmpty() && panicUuids.isEmpty()) return;

        int width = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
        int height = Minecraft.func_71410_x().func_228018_at_().func_198087_p();

        RenderSystem.enableBlend();

        // The column starts at 0.5% of the width and 40% of the height.
        int startX = (int) (width * 0.005F);
        int startY = (int) (height * 0.40);

        if (!talkingUuids.isEmpty()) {
            // Loops over a copy, so entries added or removed while drawing do not disturb the
            // iteration.
            for (UUID talkingUUID : new ArrayList<>(talkingUuids)) {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("pizzamod:textures/screens/radio_speaking.png"));
                String msg = PlayerNameLookup.getName(talkingUUID);
                // The strip body is the text width plus 6 pixels of padding.
                int length = Minecraft.func_71410_x().field_71466_p.func_78256_a(msg) + 6;
                // Each strip has three pieces: a 17-wide left cap, a body of width length, and a
                // 5-wide right cap taken from u 55 of the 60-wide texture.
                AbstractGui.func_238463_a_(matrixStack, startX, startY, 0, 0, 17, 20, 60, 20);
                // Scaling the texture width by length/20 stretches a 20-pixel slice that starts at
                // u 21. For example, length 40 draws from u 42 on a 120-wide texture, which covers
                // u 21 to 41 of the original.
                AbstractGui.func_238463_a_(matrixStack, startX + 17, startY, (int) (21 * (length / 20f)), 0, length, 20, (int) (60 * (length / 20f)), 20);
                AbstractGui.func_238463_a_(matrixStack, startX + length + 17, startY, 55, 0, 5, 20, 60, 20);

                Minecraft.func_71410_x().field_71466_p.func_238421_b_(matrixStack, msg, startX + 22, startY + 6, -1);

                RenderSystem.enableBlend();

                // Each row sits 25 pixels below the last, and the panic rows continue from where
                // the talking rows stopped.
                startY += 25;
            }
        }
        if (!panicUuids.isEmpty()) {
            // Uses the same layout as the talking rows, with the panic texture.
            for (UUID panicUUID : new ArrayList<>(panicUuids)) {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("pizzamod:textures/screens/radio_panic.png"));
                String msg = PlayerNameLookup.getName(panicUUID);
                int length = Minecraft.func_71410_x().field_71466_p.func_78256_a(msg) + 6;
                AbstractGui.func_238463_a_(matrixStack, startX, startY, 0, 0, 17, 20, 60, 20);
                AbstractGui.func_238463_a_(matrixStack, startX + 17, startY, (int) (21 * (length / 20f)), 0, length, 20, (int) (60 * (length / 20f)), 20);
                AbstractGui.func_238463_a_(matrixStack, startX + length + 17, startY, 55, 0, 5, 20, 60, 20);

                Minecraft.func_71410_x().field_71466_p.func_238421_b_(matrixStack, msg, startX + 22, startY + 6, -1);

                RenderSystem.enableBlend();

                startY += 25;
            }
        }
    }

}
