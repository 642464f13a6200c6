// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable {
    boolean hasDisplayName();
    String getDisplayName();
    void setDisplayName(String name);
    List<String> getLore();
    void setLore(List<String> lore);
    Map<Enchantment, Integer> getEnchants();
    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
    boolean removeEnchant(Enchantment ench);
    void addItemFlags(ItemFlag... itemFlags);
    void removeItemFlags(ItemFlag... itemFlags);
    void setUnbreakable(boolean unbreakable);
    ItemMeta clone();
}
