// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {}
