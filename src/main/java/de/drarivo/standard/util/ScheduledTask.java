/*
 * Tasks wait in one shared list, each counting down its own ticks. Each server or client tick end
 * counts down only the tasks of that side. Tasks whose count reaches zero are removed under the
 * lock and run after it is released. The one-argument scheduleTask uses the server side.
 */
package de.drarivo.standard.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs a task after a number of ticks of its side, counted at the end of each server or client tick.
 */
@Mod.EventBusSubscriber
public class ScheduledTask {

    public enum TaskSide { SERVER, CLIENT }

    /**
     * Every add and every countdown of this list happens while holding its lock.
     */
    private static final List<ScheduledTask> tasks = new ArrayList<>();

    private final TaskSide side;
    private final Runnable task;
    private int ticks;

    private ScheduledTask(int ticks, TaskSide side, Runnable task) {
        this.ticks = ticks;
        this.side = side;
        this.task = task;
    }

    public static void scheduleTask(int ticks, Runnable task) {
        scheduleTask(ticks, TaskSide.SERVER, task);
    }

    public static void scheduleTask(int ticks, TaskSide side, Runnable task) {
        synchronized (tasks) {
            tasks.add(new ScheduledTask(ticks, side, task));
        }
    }

    private static void tick(TaskSide side) {
        List<ScheduledTask> due = new ArrayList<>();
        synchronized (tasks) {
            for (Iterator<ScheduledTask> it = tasks.iterator(); it.hasNext(); ) {
                ScheduledTask t = it.next();
                // The count is decremented before the test, so a task of 3 runs at the third tick;
                // 0 or a negative count runs at the next tick.
                if (t.side == side && --t.ticks <= 0) {
                    due.add(t);
                    it.remove();
                }
            }
        }
        // Running after the loop lets a task schedule new tasks without changing the list being
        // iterated; those start counting at the next tick.
        due.forEach(t -> t.task.run());
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so each tick lowers the count once.
        if (event.phase == TickEvent.Phase.END) tick(TaskSide.SERVER);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) tick(TaskSide.CLIENT);
    }
}
