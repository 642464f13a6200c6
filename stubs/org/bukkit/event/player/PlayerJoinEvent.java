// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player playerJoined) { super(playerJoined); }
}
