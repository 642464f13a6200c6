// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionData;

public interface PotionMeta extends ItemMeta {
    void setBasePotionData(PotionData data);
}
