// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit;

import java.util.Locale;

public class Location {
    private final World world;
    /**
     * There is no yaw or pitch here, unlike Bukkit's Location, so clone and add carry only the
     * world and coordinates.
     */
    private double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public double distanceSquared(Location o) {
        if (o.world != world) {
            // If one world is null and the other is not, building this message throws a
            // NullPointerException, unlike Bukkit, which throws IllegalArgumentException for a
            // null world.
            throw new IllegalArgumentException("Cannot measure distance between " + world.getName() + " and " + o.world.getName());
        }
        return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
    }

    @Override
    public Location clone() { return new Location(world, x, y, z); }
    @Override
    public String toString() { return String.format(Locale.ROOT, "%s %.1f %.1f %.1f", world.getName(), x, y, z); }
}
