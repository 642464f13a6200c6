package nl.RaldaRen.Pet.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUIBuilder {

    /**
     * Static, so every GUIBuilder shares one inventory: creating any builder replaces the one that
     * earlier builders open and fill.
     */
    static Inventory inventory;

    /**
     * @param player The player to who this inventory belongs
     * @param inventoryType The enum of the type of inventory
     * @param title The title of the GUI
     */
    public GUIBuilder(Player player, InventoryType inventoryType, String title) {
        inventory = Bukkit.createInventory(player, inventoryType, Text.color(title));
    }

    /**
     * Opens the inventory for the player
     * @param player The player to which the inventory should be opened
     */
    public void open(Player player) {
        player.openInventory(inventory);
    }

    /**
     * @param rowAmount The amount of rows of the GUI
     * @param name The name of the inventory
     * @param inventoryType Not used
     */
    public GUIBuilder(int rowAmount, String name, InventoryType inventoryType) {
        // Size is rowAmount * 9, e.g. 3 rows give 27 slots. The inventory has no owner, and
        // inventoryType is ignored.
        inventory = Bukkit.createInventory(null, rowAmount * 9, Text.color(name));
    }

    /**
     * @param slot The slot where the item needs to be placed
     * @param itemStack The item to be placed in a slot
     */
    public GUIBuilder setItem(int slot, ItemStack itemStack){
        inventory.setItem(slot, itemStack);
        return this;
    }

}
