// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityLiving;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity implements LivingEntity {
    private final EntityType type;
    private final UUID uuid;
    private Location location;
    private String customName;
    protected boolean invulnerable;
    private boolean dead;
    protected EntityLiving handle;

    public CraftLivingEntity(EntityType type, Location location, UUID uuid) {
        this.type = type;
        this.location = location.clone();
        this.uuid = uuid;
    }

    public EntityLiving getHandle() { return handle; }
    public Location getLocation() { return location.clone(); }
    public World getWorld() { return location.getWorld(); }

    /**
     * In this stub a teleport always succeeds and only stores a copy of the location, unlike
     * CraftBukkit, which returns false for a dead entity or one carrying passengers.
     */
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public boolean teleport(Entity destination) { return teleport(destination.getLocation()); }
    public UUID getUniqueId() { return uuid; }
    public EntityType getType() { return type; }
    public void setCustomName(String name) { customName = name; }
    public void setInvulnerable(boolean flag) { invulnerable = flag; }

    public void remove() {
        if (!dead) {
            dead = true;
            StandInServer.mobs.remove(this);
            StandInServer.print("removed " + this);
        }
    }

    public boolean isDead() { return dead; }
    @Override
    public String toString() { return type + (customName == null ? "" : " \"" + customName + "\"") + " " + location; }
}
