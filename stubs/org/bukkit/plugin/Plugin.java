// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.plugin;

public interface Plugin {
    void onDisable();
}
