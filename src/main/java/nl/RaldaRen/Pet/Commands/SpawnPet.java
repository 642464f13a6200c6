/*
 * A scheduled task that, on each run, calls tick on every pet returned by the plugin's getPets.
 */
package nl.RaldaRen.Pet.Commands;

import nl.RaldaRen.Pet.Main;

import org.bukkit.scheduler.BukkitRunnable;

public class SpawnPet extends BukkitRunnable {

    private Main pets;

    public SpawnPet(Main pets) {
        this.pets = pets;
    }

    @Override
    public void run() {
        for (Pet pet : pets.getPets()) {
            pet.tick();
        }
    }
}
