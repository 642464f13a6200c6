// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    Location getLocation();
    World getWorld();
    boolean teleport(Location location);
    boolean teleport(Entity destination);
    UUID getUniqueId();
    EntityType getType();
    void setCustomName(String name);
    void setInvulnerable(boolean flag);
    void remove();
    boolean isDead();
}
