// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.command;

public abstract class Command {
    private final String usageMessage;

    protected Command(String usageMessage) { this.usageMessage = usageMessage; }
    public String getUsage() { return usageMessage; }
}
