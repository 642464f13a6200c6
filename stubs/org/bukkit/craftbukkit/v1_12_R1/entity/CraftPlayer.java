// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityLiving;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.CraftInventory;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Chat, sounds and opened windows are printed to the server console rather than sent to a client,
 * and, unlike Bukkit, an op passes every permission check, even one set false for that player.
 */
public class CraftPlayer extends CraftLivingEntity implements Player {
    private final String name;
    private final boolean op;
    public final Map<String, Boolean> permissions = new HashMap<>();
    private final Inventory crafting = new CraftInventory(5, "container.crafting");
    private final Inventory inventory = new CraftInventory(36, "container.inventory");
    private Inventory open = crafting;

    public CraftPlayer(String name, boolean op, Location location) {
        super(EntityType.PLAYER, location, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        handle = new EntityLiving(this) {};
        this.name = name;
        this.op = op;
    }

    public String getName() { return name; }
    public void sendMessage(String message) { StandInServer.print("[" + name + "] " + message); }

    /** An op has every permission; else the player's own setting, else the default that plugin.yml gives. */
    public boolean hasPermission(String node) { return op || permissions.getOrDefault(node, StandInServer.permissionDefault(node)); }
    /**
     * The location, volume and pitch are ignored here, where Bukkit plays the sound at that spot
     * to the client.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) { StandInServer.print("[" + name + "] sound " + sound); }

    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        open = inventory;
        StandInServer.print("[" + name + "] opens window \"" + inventory.getTitle() + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                String itemName = item.getItemMeta().getDisplayName();
                StandInServer.print("  slot " + slot + ": " + item.getType() + (item.getDurability() == 0 ? "" : ":" + item.getDurability())
                        + (itemName == null ? "" : " \"" + itemName + "\""));
            }
        }
        return getOpenInventory();
    }

    public InventoryView getOpenInventory() {
        Inventory top = open;
        return new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return top;
            }

            @Override
            public Inventory getBottomInventory() {
                return inventory;
            }
        };
    }

    public Inventory getInventory() { return inventory; }

    public void closeInventory() {
        if (open != crafting) {
            StandInServer.print("[" + name + "] closes window \"" + open.getTitle() + "\"");
        }
        open = crafting;
    }
}
