// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.enchantments;

public abstract class Enchantment {}
