// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityInsentient;

import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Wolf;

/** Every mob, of whatever type: a wolf's and an ocelot's parts are simply kept. */
public class CraftMob extends CraftLivingEntity implements Wolf, Ocelot {
    private boolean baby;
    private boolean tamed;
    private boolean sitting;
    private DyeColor collar;
    private Type catType;
    private LivingEntity target;

    public CraftMob(EntityType type, Location location) {
        super(type, location, UUID.randomUUID());
        handle = new EntityInsentient(this) {};
    }

    public void setTamed(boolean tame) { tamed = tame; }
    /**
     * The tamer is ignored, so no owner is recorded, unlike CraftBukkit, where a tamed wolf or
     * ocelot stores its owner.
     */
    public void setOwner(AnimalTamer tamer) {}
    public void setSitting(boolean sitting) { this.sitting = sitting; }
    public void setBaby() { baby = true; }
    public void setCollarColor(DyeColor color) { collar = color; }
    public void setCatType(Type type) { catType = type; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public LivingEntity getTarget() { return target; }

    public String describe() {
        return this + " invulnerable=" + invulnerable + " baby=" + baby + " tamed=" + tamed + " sitting=" + sitting + " collar=" + collar + " cat=" + catType;
    }
}
