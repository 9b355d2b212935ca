package unnamed;

import java.util.function.Consumer;

import de.drarivo.standard.util.ScheduledTask;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * A wait before an action: each participant is shown its label on the action bar when the wait
 * starts and ends, and after the ticks the action runs on the first participant, the target.
 */
public class DelayedTask {

    public DelayedTask(int ticks, Consumer<PlayerEntity> onDone, LivingEntity[] participants, String[] labels, boolean showProgress) {
        show(participants, labels, showProgress, "...");
        ScheduledTask.scheduleTask(ticks, ScheduledTask.TaskSide.SERVER, () -> {
            show(participants, labels, showProgress, " \u2714");
            onDone.accept((PlayerEntity) participants[0]);
        });
    }

    private static void show(LivingEntity[] participants, String[] labels, boolean showProgress, String suffix) {
        if (!showProgress) return;
        for (int i = 0; i < participants.length && i < labels.length; i++) {
            if (participants[i] instanceof PlayerEntity)
                ((PlayerEntity) participants[i]).func_146105_b(new StringTextComponent(labels[i] + suffix), true);
        }
    }
}
