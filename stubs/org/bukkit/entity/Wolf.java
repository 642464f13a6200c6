// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Wolf extends Creature {
    void setTamed(boolean tame);
    void setOwner(AnimalTamer tamer);
    void setSitting(boolean sitting);
    void setBaby();
    void setCollarColor(DyeColor color);
}
