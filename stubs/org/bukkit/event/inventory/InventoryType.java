// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27);

    private final int size;

    InventoryType(int defaultSize) {
        size = defaultSize;
    }

    public int getDefaultSize() { return size; }
}
