// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.scheduler;

import java.util.List;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
    List<BukkitTask> getPendingTasks();
}
