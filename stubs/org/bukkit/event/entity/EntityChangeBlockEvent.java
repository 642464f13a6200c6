// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's event, this one holds only the entity, with no block or new material.
 */
public class EntityChangeBlockEvent extends Event implements Cancellable {
    private final Entity entity;
    private boolean cancel;

    public EntityChangeBlockEvent(Entity what) { entity = what; }
    public EntityType getEntityType() { return entity.getType(); }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
