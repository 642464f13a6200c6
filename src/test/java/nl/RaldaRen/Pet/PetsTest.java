/*
 * Runs the plugin end to end on StandInServer. It covers the data written on a first join,
 * /spawnpet and /removepet with their data keys and mobs, /pet hide, the pet following its owner,
 * respawning after a world change, the sheep protections, and data.yml being read again after a
 * restart. The helpers read the live data config through the key layout Player UUID.<uuid>.<key>,
 * with the player looked up by name, so they work only after that player's join action.
 */
package nl.RaldaRen.Pet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PetsTest extends ServerTest {

    static String key(String player, String key) {
        return "Player UUID." + Bukkit.getPlayer(player).getUniqueId() + "." + key;
    }

    static String data(String player, String key) {
        return ((Main) StandInServer.plugin).getDataConfig().getString(key(player, key));
    }

    static List<String> owned(String player) {
        return ((Main) StandInServer.plugin).getDataConfig().getStringList(key(player, "Beschikbare-Pets"));
    }

    @Test
    void aFirstJoinWritesThePlayersDataAndALaterOneKeepsIt() {
        run("join Anna");
        assertEquals(Collections.singletonList("Geen pets"), owned("Anna"));
        assertEquals("Geen pets", data("Anna", "Huidige-Pet"));
        ((Main) StandInServer.plugin).getDataConfig().set(key("Anna", "Halsband-Kleur"), "Blauw");
        run("join Anna");
        assertEquals("Blauw", data("Anna", "Halsband-Kleur"));
    }

    @Test
    void spawnpetGivesThePetAndSpawnsItBesideTheTarget() {
        run("join Anna op", "join Bob");
        // The double space in the name collapses because the console splits on any whitespace, and
        // &6 becomes §6.
        assertTrue(run("Anna /spawnpet Bob MiniHond &6Rex  de Tweede").contains("[Anna] §3Je hebt een §chuisdier §3gegeven."));
        assertEquals(Arrays.asList("[Anna] §cDeze speler is niet online!"), run("Anna /spawnpet Cas Hond Rex"));
        assertEquals(Collections.singletonList("Mini Hond"), owned("Bob"));
        assertEquals("§6Rex de Tweede", data("Bob", "Mini-Hond-Naam"));
        assertEquals("Mini Hond", data("Bob", "Huidige-Pet"));
        // MiniHond spawns a baby WOLF that is tamed, invulnerable, not sitting and wears a RED
        // collar, at Bob's spawn point.
        assertEquals("WOLF \"§6Rex de Tweede\" world 0.0 64.0 0.0 invulnerable=true baby=true tamed=true sitting=false collar=RED cat=null",
                run("entities").get(0));
    }

    @Test
    void spawnpetNeedsThreeArgumentsAndPetsKrijg() {
        run("join Anna");
        // Two arguments give the usage line; with three, Anna, who joined without op, is stopped
        // by pets.krijg.
        assertEquals(Arrays.asList("[Anna] §6Gebruik: §c/spawnpet (Speler) (Pet) (Naam)"), run("Anna /spawnpet Anna Hond"));
        assertEquals(Arrays.asList("[Anna] §cJe mist de permissie §4pets.krijg§c!"), run("Anna /spawnpet Anna Hond Rex"));
        assertTrue(StandInServer.mobs.isEmpty());
    }

    @Test
    void removepetTakesThePetAwayAndDespawnsIt() {
        run("join Anna op", "Anna /spawnpet Anna Kat Minou", "Anna /spawnpet Anna Hond Rex");
        assertEquals(Arrays.asList("[Anna] §6Gebruik: §c/removepet (Speler) (Pet)"), run("Anna /removepet Anna"));
        assertEquals(Arrays.asList("[Anna] §cDeze speler is niet online!"), run("Anna /removepet Bob Hond"));
        run("Anna /removepet Anna Hond");
        assertEquals(Collections.singletonList("Kat"), owned("Anna"));
        // Removing resets the name key to Heeft geen hond and Huidige-Pet to Geen pets, while the
        // Kat stays owned.
        assertEquals("Heeft geen hond", data("Anna", "Hond-Naam"));
        assertEquals("Geen pets", data("Anna", "Huidige-Pet"));
        assertTrue(StandInServer.mobs.isEmpty());
        // The console form, with lowercase hond, removes the pet as well, and after 20 ticks
        // exactly one scheduled task remains.
        run("Anna /spawnpet Anna Hond Rex", "console /removepet Anna hond", "tick 20");
        assertEquals(Collections.singletonList("Kat"), owned("Anna"));
        assertEquals(1, Bukkit.getScheduler().getPendingTasks().size());
    }

    @Test
    void hideDespawnsTheActivePet() {
        run("join Anna op", "Anna /spawnpet Anna Kip Tok");
        assertTrue(run("Anna /pet hide").contains("[Anna] §6Je hebt je §chuisdier §6gedespawned."));
        assertTrue(StandInServer.mobs.isEmpty());
    }

    @Test
    void thePetWalksTowardsItsOwnerAndIsTeleportedWhenFar() {
        run("join Anna op", "Anna /spawnpet Anna Kat Minou", "Anna move 8 64 0", "tick 2");
        Location pet = StandInServer.mobs.get(0).getLocation();
        // After two ticks the cat has moved 2.6 blocks along x towards Anna, not jumped to her.
        assertEquals(2.6, pet.getX(), 1e-9);
        run("tick 40");
        Player anna = Bukkit.getPlayer("Anna");
        pet = StandInServer.mobs.get(0).getLocation();
        // Within 40 more ticks it settles within sqrt(10) blocks of Anna without passing her on x.
        assertTrue(pet.distanceSquared(anna.getLocation()) <= 10 && pet.getX() < 8);
        run("Anna move 100 64 0", "tick 1");
        // At 100 blocks away it is teleported to one block past the owner on x, which is 101.
        assertEquals(101, StandInServer.mobs.get(0).getLocation().getX(), 1e-9);
    }

    @Test
    void aWorldChangeRespawnsThePetBesideTheOwner() {
        run("join Anna op", "Anna /spawnpet Anna MiniKat Minou", "Anna world nether");
        // After the world action the Mini Kat exists once, in the nether at the owner's new spot,
        // still a baby BLACK_CAT ocelot.
        assertEquals(Arrays.asList("OCELOT \"Minou\" nether 0.0 64.0 0.0 invulnerable=true baby=true tamed=true sitting=false collar=null cat=BLACK_CAT"),
                run("entities"));
    }

    @Test
    void sheepNeitherEatGrassNorAreShorn() {
        run("join Anna op", "Anna /spawnpet Anna Schaap Wolly");
        assertEquals(Arrays.asList("SHEEP \"Wolly\" world 0.0 64.0 0.0 eats grass: cancelled",
                "Anna shears SHEEP \"Wolly\" world 0.0 64.0 0.0: cancelled"), run("grass", "Anna shear"));
    }

    @Test
    void theDataIsReadAgainAtTheNextStartAndABrokenFileIsLeftAlone() throws Exception {
        run("join Anna op", "Anna /spawnpet Anna Lama &aLola");
        // Restarting on the same folder makes a new plugin instance read the saved file, so owned
        // pets and colour-coded names survive.
        StandInServer.start(folder);
        run("join Anna");
        assertEquals(Collections.singletonList("Lama"), owned("Anna"));
        assertEquals("§aLola", data("Anna", "Lama-Naam"));
        Path data = new File(folder, "plugins/Minetopia-Pets/data.yml").toPath();
        // An unparsable data.yml makes onEnable disable the plugin, and the join afterwards must
        // leave the file line for line as it was written.
        Files.write(data, Arrays.asList("Player UUID: ["));
        StandInServer.start(folder);
        run("join Anna");
        assertEquals(Arrays.asList("Player UUID: ["), Files.readAllLines(data));
    }
}
