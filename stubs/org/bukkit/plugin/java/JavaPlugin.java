// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** What the server's plugin loader hands a plugin from plugin.yml: its data folder and commands with their usage. */
    public final void init(File dataFolder, Map<String, Map<String, Object>> commands) {
        this.dataFolder = dataFolder;
        commands.forEach((name, values) -> this.commands.put(name,
                new PluginCommand(values == null ? "/" + name : String.valueOf(values.getOrDefault("usage", "/" + name)))));
    }

    public File getDataFolder() { return dataFolder; }
    public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }

    public void onEnable() {}

    public void onDisable() {}
}
