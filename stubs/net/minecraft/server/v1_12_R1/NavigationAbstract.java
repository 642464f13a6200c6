// Stand-in for the Minecraft server/API, not the real one.
package net.minecraft.server.v1_12_R1;

import org.bukkit.Location;

/** The pathfinder: each call moves the mob straight towards the point, at most speed blocks. */
public abstract class NavigationAbstract {
    private final EntityInsentient entity;

    protected NavigationAbstract(EntityInsentient entity) { this.entity = entity; }

    public boolean a(double x, double y, double z, double speed) {
        Location from = entity.getBukkitEntity().getLocation();
        double distance = Math.sqrt(from.distanceSquared(new Location(from.getWorld(), x, y, z)));
        double step = distance <= speed ? 1 : speed / distance;
        return entity.getBukkitEntity().teleport(from.add((x - from.getX()) * step, (y - from.getY()) * step, (z - from.getZ()) * step));
    }
}
