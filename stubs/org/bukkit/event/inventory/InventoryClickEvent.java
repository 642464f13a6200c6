// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A click in the view's top window: there, slot and raw slot agree. */
public class InventoryClickEvent extends Event implements Cancellable {
    private final InventoryView view;
    private final HumanEntity who;
    private final int slot;
    private final ClickType click;
    private boolean cancel;

    public InventoryClickEvent(InventoryView view, HumanEntity who, int slot, ClickType click) {
        this.view = view;
        this.who = who;
        this.slot = slot;
        this.click = click;
    }

    public HumanEntity getWhoClicked() { return who; }
    public Inventory getInventory() { return view.getTopInventory(); }
    public int getSlot() { return slot; }
    public int getRawSlot() { return slot; }
    public ClickType getClick() { return click; }
    public ItemStack getCurrentItem() { return getInventory().getItem(slot); }
    public boolean isCancelled() { return cancel; }
    public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
