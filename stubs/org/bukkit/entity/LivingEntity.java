// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.entity;

public interface LivingEntity extends Entity {}
