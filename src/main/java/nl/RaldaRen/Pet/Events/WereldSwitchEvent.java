/*
 * Recreates a player's pet after they change worlds. On each world change, a player who has an
 * entry in Main's pets map has that pet removed. A replacement Pet is then built from the pet type
 * and name stored under the player's UUID in Main's data config. The stored type string picks the
 * entity type and the boolean passed to Pet, and the new pet is handed to registerPet.
 */
package nl.RaldaRen.Pet.Events;

import nl.RaldaRen.Pet.Commands.Pet;
import nl.RaldaRen.Pet.Main;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class WereldSwitchEvent implements Listener {
    /**
     * Shared Main instance whose pets map, data config, removePet and registerPet this listener
     * uses.
     */
    private final Main main;

    @EventHandler
    public void PlayerWereld(PlayerChangedWorldEvent e){
        Player p = e.getPlayer();
        // Each key is a dot-separated path in the data config; for UUID u this gives "Player
        // UUID.u.Huidige-Pet", and the lines below change only the last segment.
        String huidigePet = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Huidige-Pet");
        String hondNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Hond-Naam");
        String katNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Kat-Naam");
        String vogelNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Vogel-Naam");
        String schaapNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Schaap-Naam");
        String miniHondNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Mini-Hond-Naam");
        String miniKatNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Mini-Kat-Naam");
        String ijsbeerNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Ijsbeer-Naam");
        String lamaNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Lama-Naam");
        String kipNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Kip-Naam");
        String koeNaam = String.format("Player UUID.%s.%s", p.getUniqueId().toString(), "Koe-Naam");

        // Players without an entry in pets are ignored, so a world change never gives a pet to
        // someone who had none.
        if (this.main.pets.containsKey(p.getUniqueId())) {
            // Removal runs before the stored type is read, so a stored type that matches none of
            // the ten names below leaves the player with the old pet removed and no new one
            // registered.
            this.main.removePet(p);
            // Each branch reads the stored type again and compares it ignoring case; for example
            // "kat" or "KAT" gives an OCELOT with false, named from the Kat-Naam entry.
            if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Kat")) {
                this.main.registerPet(p, new Pet(p, EntityType.OCELOT, false, this.main.getDataConfig().getString(katNaam), this.main));
            } else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Hond")) {
                this.main.registerPet(p, new Pet(p, EntityType.WOLF, false, this.main.getDataConfig().getString(hondNaam), this.main));
            } else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Vogel")) {
                this.main.registerPet(p, new Pet(p, EntityType.PARROT, false, this.main.getDataConfig().getString(vogelNaam), this.main));
            } else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Schaap")) {
                this.main.registerPet(p, new Pet(p, EntityType.SHEEP, false, this.main.getDataConfig().getString(schaapNaam), this.main));
            } else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Mini Hond")) {
                // Mini types reuse the full-size entity type and differ only by passing true.
                this.main.registerPet(p, new Pet(p, EntityType.WOLF, true, this.main.getDataConfig().getString(miniHondNaam), this.main));
            } else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Mini Kat")) {
                this.main.registerPet(p, new Pet(p, EntityType.OCELOT, true, this.main.getDataConfig().getString(miniKatNaam), this.main));
            } else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Kip")) {
                this.main.registerPet(p, new Pet(p, EntityType.CHICKEN, false, this.main.getDataConfig().getString(kipNaam), this.main));
            } else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Koe")) {
                this.main.registerPet(p, new Pet(p, EntityType.COW, false, this.main.getDataConfig().getString(koeNaam), this.main));
            }else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Lama")) {
                this.main.registerPet(p, new Pet(p, EntityType.LLAMA, false, this.main.getDataConfig().getString(lamaNaam), this.main));
            }else if (this.main.getDataConfig().getString(huidigePet).equalsIgnoreCase("Ijsbeer")) {
                this.main.registerPet(p, new Pet(p, EntityType.POLAR_BEAR, false, this.main.getDataConfig().getString(ijsbeerNaam), this.main));
            }

        }

    }

    /**
     * Keeps the Main passed in for use by the event handler.
     */
    public WereldSwitchEvent(Main main) {
        this.main = main;
    }
}
