/*
 * When a player joins and the data config has no entry under their UUID, writes default pets,
 * current pet and collar colour for them and saves the data file; players who already have an
 * entry are left as they are.
 */
package nl.RaldaRen.Pet.Events;

import java.io.IOException;
import java.util.Arrays;

import nl.RaldaRen.Pet.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
    private final Main main;

    @EventHandler
    public void PlayerJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // The path is split on dots, so the defaults nest under the section "Player UUID" and then
        // the UUID, which contains only hyphens.
        String speler = String.format("Player UUID.%s", p.getUniqueId().toString());

        if (!this.main.getDataConfig().contains(speler)) {
            this.main.getDataConfig().set(speler + ".Beschikbare-Pets", Arrays.asList("Geen pets"));
            this.main.getDataConfig().set(speler + ".Huidige-Pet", "Geen pets");
            this.main.getDataConfig().set(speler + ".Halsband-Kleur", "Rood");
            // The file is written only for new players; if the write fails, the trace is printed
            // and the defaults stay in memory until a later save.
            try {
                this.main.getDataConfig().save(this.main.getDataFile());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public JoinEvent(Main main) {
        this.main = main;
    }
}
