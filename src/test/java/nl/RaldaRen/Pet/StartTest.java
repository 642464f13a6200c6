/*
 * Checks that enabling the plugin gives each of the three commands its executor and creates
 * data.yml under plugins/Minetopia-Pets. It also checks that /pet shows the help and that list and
 * version answer unless their permission is denied.
 */
package nl.RaldaRen.Pet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import nl.RaldaRen.Pet.Commands.PetCMD;
import nl.RaldaRen.Pet.Commands.RemovePetCMD;
import nl.RaldaRen.Pet.Commands.SpawnPetCMD;

import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

    @Test
    void enablingGivesTheCommandsTheirExecutorsAndCreatesTheDataFile() {
        assertTrue(StandInServer.plugin.getCommand("pet").getExecutor() instanceof PetCMD);
        assertTrue(StandInServer.plugin.getCommand("spawnpet").getExecutor() instanceof SpawnPetCMD);
        assertTrue(StandInServer.plugin.getCommand("removepet").getExecutor() instanceof RemovePetCMD);
        // The file must exist right after the start, before any player joins or any command runs.
        assertTrue(new File(folder, "plugins/Minetopia-Pets/data.yml").isFile());
    }

    @Test
    void petShowsTheHelp() {
        run("join Anna");
        List<String> help = run("Anna /pet");
        assertEquals("[Anna] §6/pet <subcommand> <arg>...", help.get(0));
        assertTrue(help.contains("[Anna] §a/spawnpet §2(Speler) (Pet) (Naam) §f- §aGeef iemand een pet."));
    }

    @Test
    void listAndVersionAnswerOnlyWithTheirPermission() {
        run("join Anna");
        // Anna joined without op, yet list and version answer; denying pets.list with the perm
        // action then brings the permission error.
        assertTrue(run("Anna /pet list").contains("[Anna] §7- §2Hond, MiniHond"));
        assertTrue(run("Anna /pet version").contains("[Anna] §6Deze plugin is gratis te downloaden op spigot."));
        run("Anna perm pets.list false");
        assertEquals("[Anna] §cJe mist de permissie §4pets.list§c!", run("Anna /pet list").get(0));
    }
}
