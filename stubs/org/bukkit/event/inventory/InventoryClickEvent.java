// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A click at a raw slot of the view: the top window's slots, then the player's own (hotbar last); -999 is outside. */
public class InventoryClickEvent extends Event implements Cancellable {
    private final InventoryView view;
    private final HumanEntity who;
    private final int rawSlot;
    private final ClickType click;
    private boolean cancel;

    public InventoryClickEvent(InventoryView view, HumanEntity who, int rawSlot, ClickType click) {
        this.view = view;
        this.who = who;
        this.rawSlot = rawSlot;
        this.click = click;
    }

    public HumanEntity getWhoClicked() { return who; }
    public Inventory getInventory() { return view.getTopInventory(); }
    public int getRawSlot() { return rawSlot; }
    public ClickType getClick() { return click; }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }

    public int getSlot() {
        int top = getInventory().getSize();
        return rawSlot < top ? rawSlot : (rawSlot - top + 9) % 36;
    }

    /** Nothing outside the window; air in an empty slot. */
    public ItemStack getCurrentItem() {
        if (rawSlot < 0) {
            return null;
        }
        ItemStack item = rawSlot < getInventory().getSize() ? getInventory().getItem(rawSlot) : view.getBottomInventory().getItem(getSlot());
        return item == null ? new ItemStack(Material.AIR) : item;
    }
}
