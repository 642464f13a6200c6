// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT
}
