// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionData;

/** The meta of every item: a name (null when unset), lore, enchantments, flags, and the skull's and potion's parts. */
public class CraftMetaItem implements SkullMeta, PotionMeta {
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new HashMap<>();
    private Set<ItemFlag> flags = new HashSet<>();
    private boolean unbreakable;
    private String owner;
    private PotionData potionData;

    public boolean hasDisplayName() { return displayName != null; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
    public Map<Enchantment, Integer> getEnchants() { return new HashMap<>(enchants); }

    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        Integer old = enchants.put(ench, level);
        // ignoreLevelRestriction is ignored here; Bukkit refuses a level outside the enchantment's
        // range unless that flag is set.
        return old == null || old != level;
    }

    public boolean removeEnchant(Enchantment ench) { return enchants.remove(ench) != null; }
    public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }
    public void removeItemFlags(ItemFlag... itemFlags) { flags.removeAll(Arrays.asList(itemFlags)); }
    public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }

    /**
     * Any name is accepted here; Bukkit rejects owner names longer than 16 characters.
     */
    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    public void setBasePotionData(PotionData data) { potionData = data; }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem copy = (CraftMetaItem) super.clone();
            copy.setLore(lore);
            copy.enchants = new HashMap<>(enchants);
            copy.flags = new HashSet<>(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }
}
