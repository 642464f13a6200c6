// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/** Runs delayed and repeating tasks as the server ticks. */
public class CraftScheduler implements BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    private final class Task implements BukkitTask {
        final Runnable runnable;
        final long period;
        long nextRun;

        Task(Runnable runnable, long delay, long period) {
            this.runnable = runnable;
            this.period = period;
            nextRun = currentTick + Math.max(1, delay);
            tasks.add(this);
        }

        public void cancel() { tasks.remove(this); }
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        new Task(task, delay, 0);
        // The id returned is the count of pending tasks, so ids can repeat; Bukkit gives each task
        // its own id.
        return tasks.size();
    }

    public BukkitTask runTaskTimer(Runnable task, long delay, long period) { return new Task(task, delay, Math.max(1, period)); }

    public List<BukkitTask> getPendingTasks() { return new ArrayList<>(tasks); }

    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.nextRun > currentTick) {
                continue;
            }
            if (task.period == 0) {
                tasks.remove(task);
            }
            task.nextRun += task.period;
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                StandInServer.error("A task generated an exception", e);
            }
        }
    }
}
