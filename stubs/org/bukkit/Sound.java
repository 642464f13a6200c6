// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit;

public enum Sound {
    ENTITY_CAT_DEATH, ENTITY_CHICKEN_DEATH, ENTITY_COW_DEATH, ENTITY_PARROT_DEATH, ENTITY_SHEEP_DEATH, ENTITY_WOLF_DEATH
}
