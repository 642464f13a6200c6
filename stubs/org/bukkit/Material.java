// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit;

public enum Material {
    /**
     * Only these constants; Bukkit's Material has hundreds.
     */
    AIR, BONE, COOKED_BEEF, EGG, FEATHER, LEASH, MONSTER_EGG, RAW_FISH, SIGN, SKULL_ITEM, SNOW_BLOCK, STAINED_GLASS_PANE, WOOL
}
