// Stand-in for the Minecraft server/API, not the real one.
package net.minecraft.server.v1_12_R1;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftLivingEntity;

public abstract class EntityLiving {
    private final CraftLivingEntity bukkitEntity;

    protected EntityLiving(CraftLivingEntity bukkitEntity) { this.bukkitEntity = bukkitEntity; }
    public CraftLivingEntity getBukkitEntity() { return bukkitEntity; }
}
