/*
 * Wraps one spawned living entity that follows a player as a pet. The full constructor spawns the
 * entity at the owner's location; for ocelots and wolves it replaces that entity with a configured
 * one, and reads the wolf's collar colour from the plugin's data config. tick() must be driven
 * repeatedly from outside: it stops the pet from targeting anything, walks it towards a point
 * beside the owner and teleports it when it falls far behind. remove() despawns the entity and
 * clears both fields, after which tick() does nothing.
 */
package nl.RaldaRen.Pet.Commands;

import net.minecraft.server.v1_12_R1.EntityInsentient;

import nl.RaldaRen.Pet.Main;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftLivingEntity;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.scheduler.BukkitRunnable;

public class Pet {

    private Player owner;
    private LivingEntity entity;
    private Main pets;

    // Uses the server's pathfinder to move the pet towards the given location
    public void walkTo(Location location, double speed) {
        // The casts need a CraftBukkit entity whose handle is an EntityInsentient; any other
        // entity throws ClassCastException. entity must also be non-null, so this cannot run after
        // remove().
        EntityInsentient creature = (EntityInsentient) ((CraftLivingEntity) entity).getHandle();
        creature.getNavigation().a(location.getX(), location.getY(), location.getZ(), speed);
    }

    /**
     * Both fields are nulled, so a second call would throw NullPointerException on entity; call it
     * at most once per pet.
     */
    public void remove() {
        entity.remove();
        owner = null;
        entity = null;
    }

    /**
     * A pet built this way has no owner or entity, so tick() returns at its first check.
     */
    public Pet(Main pets) {
        this.pets = pets;
    }

    public void tick() {
        if(entity == null) {
            return;
        }
        if(owner == null) {
            return;
        }
        if(entity.isDead()) {
            return;
        }
        // The target is cleared on every tick so the creature does not chase other entities
        // instead of following.
        if(entity instanceof Creature) {
            if(((Creature) entity).getTarget() != null) {
                ((Creature) entity).setTarget(null);
            }
        }
        // Squared distance avoids a square root. A pet 5 blocks away gives 25 > 10 and walks; 15
        // blocks gives 225 > 200, so it is teleported and then still told to walk. Within about
        // 3.16 blocks nothing happens.
        double distance = entity.getLocation().distanceSquared(owner.getLocation());
        if(distance > 10) {
            if(distance > 40 * 5) {
                entity.teleport(owner);
            }
            // The goal is one block along +X from the owner, not the owner's own position.
            walkTo(owner.getLocation().clone().add(1, 0, 0), 1.3);
        }
    }

    public Pet(Player owner, EntityType entityType, boolean baby, String name, Main pets) {
        this.pets = pets;
        String wolfcolor = String.format("Player UUID.%s.%s", owner.getUniqueId().toString(), "Halsband-Kleur");
        this.owner = owner;
        entity = (LivingEntity) owner.getWorld().spawnEntity(owner.getLocation(), entityType);
        entity.setInvulnerable(true);
        // '&' is turned into '§' so colour codes typed with '&' show in the custom name.
        name = name.replace("&", "§");
        entity.setCustomName(name);
        if(entityType == EntityType.OCELOT) {
            // The first entity is discarded and a new one spawned so it can be handled as an
            // Ocelot; entity types other than ocelot and wolf keep the first spawn, with only its
            // name and invulnerability set.
            entity.remove();
            Ocelot ocelot = (Ocelot) owner.getWorld().spawnEntity(owner.getLocation(), entityType);
            ocelot.setInvulnerable(true);
            ocelot.setCustomName(name);
            ocelot.setTamed(true);
            if(baby) {
                ocelot.setBaby();
            }
            ocelot.setCatType(Ocelot.Type.BLACK_CAT);
            ocelot.setSitting(false);
            // Sitting is cleared again 10 ticks later, after the ocelot has been in the world for
            // a moment.
            Bukkit.getScheduler().scheduleSyncDelayedTask(pets, () -> {
                ocelot.setSitting(false);
            }, 10);
            entity = ocelot;
        } else if(entityType == EntityType.WOLF) {
            entity.remove();
            Wolf wolf = (Wolf) owner.getWorld().spawnEntity(owner.getLocation(), entityType);
            wolf.setInvulnerable(true);
            wolf.setCustomName(name);
            wolf.setOwner(null);
            wolf.setTamed(true);
            // The stored value under "Player UUID.<uuid>.Halsband-Kleur" is matched
            // case-insensitively against four names; any other value leaves the collar at its
            // default colour.
            if (pets.getDataConfig().getString(wolfcolor).equalsIgnoreCase("Grijs")) {
                wolf.setTamed(true);
                wolf.setCollarColor(DyeColor.GRAY);
                wolf.setSitting(false);
            } else if (pets.getDataConfig().getString(wolfcolor).equalsIgnoreCase("Rood")) {
                wolf.setTamed(true);
                wolf.setCollarColor(DyeColor.RED);
                wolf.setSitting(false);
            } else if (pets.getDataConfig().getString(wolfcolor).equalsIgnoreCase("Magenta")) {
                wolf.setTamed(true);
                wolf.setCollarColor(DyeColor.MAGENTA);
                wolf.setSitting(false);
            } else if (pets.getDataConfig().getString(wolfcolor).equalsIgnoreCase("Blauw")) {
                wolf.setTamed(true);
                wolf.setCollarColor(DyeColor.LIGHT_BLUE);
                wolf.setSitting(false);
            }
            if(baby) {
                wolf.setBaby();
            }
            wolf.setSitting(false);
            Bukkit.getScheduler().scheduleSyncDelayedTask(pets, () -> {
                wolf.setSitting(false);
            }, 10);
            // Runs every tick from the next tick on and forces the wolf to stand; it cancels
            // itself only once the wolf is dead.
            new BukkitRunnable() {
                @Override
                public void run() {
                    if(wolf.isDead()) {
                        cancel();
                        return;
                    }
                    wolf.setSitting(false);
                }
            }.runTaskTimer(pets, 1,1);
            entity = wolf;
        }
    }
}
