/*
 * Gives a player a pet for /spawnpet. It first checks the arguments, the permission and that the
 * target is online. It then records the pet as owned, named and current under the target's UUID in
 * the shared data config, and swaps the target's live Pet through removePet and then registerPet.
 * Last, it saves data.yml and loads it back.
 */
package nl.RaldaRen.Pet.Commands;

import java.io.IOException;
import java.util.List;

import nl.RaldaRen.Pet.Main;
import nl.RaldaRen.Pet.Utils.Text;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class SpawnPetCMD implements CommandExecutor {

    private final Main main;

    public SpawnPetCMD(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) { //Command to give a pet to someone

        // Arguments are checked before the permission, so too few words always get the usage line
        // first, even from a sender without pets.krijg.
        if(args.length < 3) {
            sender.sendMessage("§6Gebruik: §c/spawnpet (Speler) (Pet) (Naam)");
            return true;
        }
        if(!sender.hasPermission("pets.krijg")) {
            sender.sendMessage("§cJe mist de permissie §4pets.krijg§c!");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if(target == null) {
            sender.sendMessage("§cDeze speler is niet online!");
            return true;
        }
        String soort;
        EntityType type;
        boolean baby = false;
        // Matching ignores case, and soort is the display name used both as the owned-list entry
        // and as the stem of the name key.
        switch (args[1].toLowerCase()) {
            case "hond": soort = "Hond"; type = EntityType.WOLF; break;
            case "minihond": soort = "Mini Hond"; type = EntityType.WOLF; baby = true; break;
            case "kat": soort = "Kat"; type = EntityType.OCELOT; break;
            case "minikat": soort = "Mini Kat"; type = EntityType.OCELOT; baby = true; break;
            case "vogel": soort = "Vogel"; type = EntityType.PARROT; break;
            case "kip": soort = "Kip"; type = EntityType.CHICKEN; break;
            case "ijsbeer": soort = "Ijsbeer"; type = EntityType.POLAR_BEAR; break;
            case "lama": soort = "Lama"; type = EntityType.LLAMA; break;
            case "koe": soort = "Koe"; type = EntityType.COW; break;
            case "schaap": soort = "Schaap"; type = EntityType.SHEEP; break;
            default:
                sender.sendMessage("§cDeze pet bestaat niet, kijk in §4/pet list§c!");
                return true;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Every word from the third on is joined with single spaces and trimmed, so Rex de Tweede
        // stays one name.
        for(int i = 2; i < args.length; i++) {
            stringBuilder.append(args[i]).append(" ");
        }
        String naam = Text.color(stringBuilder.toString().trim());

        String speler = String.format("Player UUID.%s.", target.getUniqueId().toString());
        List<String> pets = main.getDataConfig().getStringList(speler + "Beschikbare-Pets");
        // The Geen pets placeholder goes once a pet is given, and a pet given twice is listed
        // once; only its name and current status are overwritten.
        pets.remove("Geen pets");
        if(!pets.contains(soort)) {
            pets.add(soort);
        }
        main.getDataConfig().set(speler + "Beschikbare-Pets", pets);
        // For Mini Hond this writes the key Mini-Hond-Naam.
        main.getDataConfig().set(speler + soort.replace(" ", "-") + "-Naam", naam);
        main.getDataConfig().set(speler + "Huidige-Pet", soort);
        // The old mob is removed before the new Pet is registered, so a second gift replaces the
        // first pet in the world.
        main.removePet(target);
        main.registerPet(target, new Pet(target, type, baby, naam, main));

        sender.sendMessage("§3Je hebt een §chuisdier §3gegeven.");
        try {
            main.getDataConfig().save(main.getDataFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
        main.loadYaml(main.getDataFile(), main.getDataConfig());
        // Every path returns true, so the usage from plugin.yml is never printed; each error path
        // sends its own line instead.
        return true;
    }
}
