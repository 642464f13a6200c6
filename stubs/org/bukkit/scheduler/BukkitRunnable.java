// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.scheduler;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private BukkitTask task;

    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) { return task = StandInServer.scheduler.runTaskTimer(this, delay, period); }
    /**
     * Unscheduled: NullPointerException, not IllegalStateException.
     */
    public void cancel() { task.cancel(); }
}
