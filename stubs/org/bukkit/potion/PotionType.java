// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.potion;

public enum PotionType {}
