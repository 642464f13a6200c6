// Stand-in for the Minecraft server/API, not the real one.
package net.minecraft.server.v1_12_R1;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftLivingEntity;

public abstract class EntityInsentient extends EntityLiving {
    private final NavigationAbstract navigation = new NavigationAbstract(this) {};

    protected EntityInsentient(CraftLivingEntity bukkitEntity) { super(bukkitEntity); }
    public NavigationAbstract getNavigation() { return navigation; }
}
