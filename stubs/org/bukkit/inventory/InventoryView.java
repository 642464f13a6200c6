// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.inventory;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();
    public abstract Inventory getBottomInventory();
}
