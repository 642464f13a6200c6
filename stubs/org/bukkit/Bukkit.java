// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit;

import org.bukkit.craftbukkit.CraftInventory;
import org.bukkit.craftbukkit.CraftMetaItem;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    public static Player getPlayer(String name) { return StandInServer.player(name); }
    public static BukkitScheduler getScheduler() { return StandInServer.scheduler; }
    public static PluginManager getPluginManager() { return StandInServer.pluginManager; }
    public static ItemFactory getItemFactory() { return material -> material == Material.AIR ? null : new CraftMetaItem(); }
    /**
     * The owner is ignored here; in Bukkit, the created inventory keeps it as its holder.
     */
    public static Inventory createInventory(InventoryHolder owner, InventoryType type, String title) { return new CraftInventory(type.getDefaultSize(), title); }
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new CraftInventory(size, title); }
}
