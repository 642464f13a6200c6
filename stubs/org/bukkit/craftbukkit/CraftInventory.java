// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.craftbukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {
    private final ItemStack[] items;
    private final String title;

    public CraftInventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() { return items.length; }
    public String getTitle() { return title; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
}
