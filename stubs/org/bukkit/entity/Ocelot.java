// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.entity;

public interface Ocelot extends Creature {
    void setTamed(boolean tame);
    void setSitting(boolean sitting);
    void setBaby();
    void setCatType(Type type);

    enum Type {
        BLACK_CAT
    }
}
