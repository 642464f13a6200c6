/*
 * Plugin entry point. onEnable makes sure data.yml exists in the data folder and loads it into one
 * YamlConfiguration, and it disables the plugin if that load fails. Otherwise it wires the three
 * commands, four listeners and the SpawnPet timer to this instance. The pets map from owner UUID
 * to live Pet is the state that commands change through registerPet and removePet, while callers
 * save and reload the data config themselves.
 */
package nl.RaldaRen.Pet;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import nl.RaldaRen.Pet.Commands.Pet;
import nl.RaldaRen.Pet.Commands.PetCMD;
import nl.RaldaRen.Pet.Commands.RemovePetCMD;
import nl.RaldaRen.Pet.Commands.SpawnPet;
import nl.RaldaRen.Pet.Commands.SpawnPetCMD;
import nl.RaldaRen.Pet.Events.InventoryEvent;
import nl.RaldaRen.Pet.Events.JoinEvent;
import nl.RaldaRen.Pet.Events.ScherenMagNiet;
import nl.RaldaRen.Pet.Events.WereldSwitchEvent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public Map<UUID, Pet> pets = new HashMap<>();
    private File dataFile;
    private FileConfiguration dataConfig;

    @Override
    public void onEnable() {
        dataFile = new File(getDataFolder(), "data.yml");
        if (!dataFile.exists()) {
            getDataFolder().mkdirs();
            try {
                dataFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        dataConfig = new YamlConfiguration();
        // Returning here leaves no executors, listeners or task set up; the tests rely on this to
        // keep a broken data.yml unchanged.
        if (!loadYaml(dataFile, dataConfig)) {
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }

        getCommand("pet").setExecutor(new PetCMD(this));
        getCommand("spawnpet").setExecutor(new SpawnPetCMD(this));
        getCommand("removepet").setExecutor(new RemovePetCMD(this));

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new InventoryEvent(this), this);
        pm.registerEvents(new ScherenMagNiet(), this);
        pm.registerEvents(new WereldSwitchEvent(this), this);
        pm.registerEvents(new JoinEvent(this), this);

        // A delay of 1 and a period of 1 make SpawnPet run on every tick from the first one on.
        new SpawnPet(this).runTaskTimer(this, 1, 1);
    }

    public Collection<Pet> getPets() {
        return pets.values();
    }

    public FileConfiguration getDataConfig() {
        return dataConfig;
    }

    public File getDataFile() {
        return dataFile;
    }

    public boolean loadYaml(File file, FileConfiguration config) {
        try {
            config.load(file);
            return true;
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * put overwrites any earlier Pet for that UUID without despawning it, so callers call
     * removePet first, as SpawnPetCMD does.
     */
    public void registerPet(Player player, Pet pet) {
        pets.put(player.getUniqueId(), pet);
    }

    public void removePet(Player player) {
        Pet pet = pets.remove(player.getUniqueId());
        if (pet != null) {
            pet.remove();
        }
    }
}
