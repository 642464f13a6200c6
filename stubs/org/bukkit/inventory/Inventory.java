// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();
    String getTitle();
    ItemStack getItem(int index);
    void setItem(int index, ItemStack item);
}
