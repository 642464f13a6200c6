/*
 * Checks the /pet mand basket window through StandInServer console actions. It covers what the
 * window shows and who may open it, choosing a pet by clicking its item, putting the active pet
 * away with the leash in slot 22, and which clicks close the window.
 */
package nl.RaldaRen.Pet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.Test;

class DierenmandTest extends ServerTest {

    @Test
    void mandShowsEveryOwnedPetByItsNameOnlyWithPetsMand() {
        // MiniKat with the name &dMinou must arrive colour-translated as §dMinou on the RAW_FISH
        // item in slot 1, after Rex's BONE in slot 0.
        run("join Bea op", "Bea /spawnpet Bea Hond Rex", "Bea /spawnpet Bea MiniKat &dMinou");
        List<String> window = run("Bea /pet mand");
        assertEquals("[Bea] opens window \"§6Dierenmand\"", window.get(0));
        assertTrue(window.containsAll(Arrays.asList("  slot 0: BONE \"Rex\"", "  slot 1: RAW_FISH \"§dMinou\"", "  slot 2: STAINED_GLASS_PANE:7",
                "  slot 22: LEASH \"§6Pet in de mand\"", "  slot 26: SIGN \"§cSluiten\"")));
        // Cas joins without op, and the perm action then denies pets.mand explicitly.
        run("join Cas", "Cas perm pets.mand false");
        assertEquals("[Cas] §cJe mist de permissie §4pets.mand§c!", run("Cas /pet mand").get(0));
    }

    @Test
    void aPetsItemSpawnsThatPetInPlaceOfTheOldOne() throws Exception {
        run("join Bea op", "Bea /spawnpet Bea Hond Rex", "Bea /spawnpet Bea Kat Minou", "Bea /pet mand");
        // Clicking slot 0 switches the current pet from Kat to Hond: only the wolf is alive, and
        // data.yml on disk already says Huidige-Pet: Hond.
        assertTrue(run("Bea click 0").contains("[Bea] closes window \"§6Dierenmand\""));
        assertEquals("[WOLF \"Rex\" world 0.0 64.0 0.0]", StandInServer.mobs.toString());
        assertTrue(new String(Files.readAllBytes(new File(folder, "plugins/Minetopia-Pets/data.yml").toPath()), StandardCharsets.UTF_8)
                .contains("Huidige-Pet: Hond"));
    }

    @Test
    void theLeashPutsTheActivePetInTheBasket() {
        run("join Bea op", "Bea /spawnpet Bea Hond Rex", "Bea /pet mand");
        assertTrue(run("Bea click 22").containsAll(Arrays.asList("[Bea] §6Je huisdier is nu in de mand.", "[Bea] sound ENTITY_WOLF_DEATH")));
        assertTrue(StandInServer.mobs.isEmpty());
        run("join Cas", "Cas /pet mand");
        // Cas was never given a pet, so the leash has nothing to put away.
        assertTrue(run("Cas click 22").contains("[Cas] §cJe hebt geen huisdier om uit de mand te halen!"));
    }

    @Test
    void onlyTheSignAndARightClickOnGlassCloseTheWindow() {
        run("join Bea", "Bea /pet mand");
        assertEquals(Arrays.asList("[Bea] closes window \"§6Dierenmand\""), run("Bea click 26"));
        run("Bea /pet mand");
        assertEquals(Arrays.asList("[Bea] closes window \"§6Dierenmand\""), run("Bea click 5 right"));
        run("Bea give BONE", "Bea /pet mand");
        // A BONE in the player's own inventory must not count as a pet item, and clicks outside
        // the window (-999) or beyond it (54) print nothing.
        assertEquals(Arrays.asList(), run("Bea click -999", "Bea click -999 right", "Bea click 54"));
    }
}
