// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerShearEntityEvent extends PlayerEvent implements Cancellable {
    private boolean cancel;

    /**
     * The sheared entity is dropped here, unlike Bukkit, which keeps it for getEntity.
     */
    public PlayerShearEntityEvent(Player who, Entity what) { super(who); }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
