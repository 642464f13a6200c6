/*
 * Bukkit listener that stops sheep from changing blocks, such as eating grass, and stops players
 * from shearing anything.
 */
package nl.RaldaRen.Pet.Events;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;

public class ScherenMagNiet implements Listener {

    @EventHandler
    public void EatGrass(EntityChangeBlockEvent e){
        // Only sheep are filtered; other entities can still change blocks.
        if(e.getEntityType() == EntityType.SHEEP){
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void ScheerEvent(PlayerShearEntityEvent e){
        // Cancelled unconditionally, so shearing fails for every entity type.
        e.setCancelled(true);
    }
}
