// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.craftbukkit;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftMob;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftWorld implements World {
    private final String name;

    public CraftWorld(String name) { this.name = name; }
    public String getName() { return name; }

    /**
     * No CreatureSpawnEvent is fired, unlike Bukkit, where a listener can cancel the spawn.
     */
    public Entity spawnEntity(Location location, EntityType type) {
        CraftMob mob = new CraftMob(type, location);
        StandInServer.mobs.add(mob);
        StandInServer.print("spawned " + mob);
        return mob;
    }
}
