package nl.RaldaRen.Pet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plugin on the stand-in server, as the console does, in a folder of its own. */
abstract class ServerTest {

    /**
     * Each test gets a fresh folder, so data.yml never exists at the start.
     */
    @TempDir
    File folder;

    @BeforeEach
    void start() throws Exception {
        StandInServer.start(folder);
    }

    /** Runs console lines and gives what they printed. */
    static List<String> run(String... lines) {
        // Only output logged by these lines is returned; everything before is skipped.
        int from = StandInServer.log.size();
        for (String line : lines) {
            StandInServer.run(line);
        }
        return new ArrayList<>(StandInServer.log.subList(from, StandInServer.log.size()));
    }
}
