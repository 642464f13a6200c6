// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends LivingEntity, AnimalTamer, InventoryHolder {
    InventoryView openInventory(Inventory inventory);
    InventoryView getOpenInventory();
    void closeInventory();
}
