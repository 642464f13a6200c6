// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.entity;

public enum EntityType {
    CHICKEN, COW, LLAMA, OCELOT, PARROT, PLAYER, POLAR_BEAR, SHEEP, WOLF
}
