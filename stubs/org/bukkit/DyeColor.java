// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit;

public enum DyeColor {
    GRAY, LIGHT_BLUE, MAGENTA, RED
}
