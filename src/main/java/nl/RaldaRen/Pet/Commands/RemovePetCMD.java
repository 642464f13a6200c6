/*
 * Handles a command taking a player name and a pet name, editing that player's pet records in the
 * plugin's data config. It resolves the online player, builds keys under "Player UUID.<uuid>." and
 * reads the list stored under "Beschikbare-Pets". Only when the sender holds the "pets.krijg"
 * permission does it, for a recognised pet name, overwrite that pet's name key, rewrite the list,
 * set "Huidige-Pet" and call main.removePet on the player. It then reports success, saves the data
 * file and calls main.loadYaml on it. Two parallel branches exist, chosen by whether the list
 * contains "Geen pets".
 */
package nl.RaldaRen.Pet.Commands;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nl.RaldaRen.Pet.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemovePetCMD implements CommandExecutor {

    private final Main main;

    public RemovePetCMD(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) { //Command to delete a pet to someone

        // With fewer than two arguments only the usage line is sent; arguments past the second are
        // ignored.
        if(args.length < 2) {
            sender.sendMessage("§6Gebruik: §c/removepet (Speler) (Pet)");
            return true;
        }

        // Bukkit.getPlayer only finds online players, so an offline name ends the command with a
        // message and no data changes.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage("§cDeze speler is niet online!");
            return true;
        }
        // The pet argument is matched case-insensitively in both branches below, so "hond", "Hond"
        // and "HOND" all select the same case.
        String Pet = args[1];

        // Every key shares the prefix "Player UUID.<uuid>.", so all of one player's data sits in a
        // single section keyed by UUID.
        String BekendePets = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Beschikbare-Pets");
        String CurrentPet = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Huidige-Pet");
        String Hond = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Hond-Naam");
        String Kat = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Kat-Naam");
        String Vogel = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Vogel-Naam");
        String MiniHond = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Mini-Hond-Naam");
        String MiniKat = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Mini-Kat-Naam");
        String Kip = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Kip-Naam");
        String Lama = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Lama-Naam");
        String Ijsbeer = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Ijsbeer-Naam");
        String Koe = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Koe-Naam");
        String Schaap = String.format("Player UUID.%s.%s", target.getUniqueId().toString(), "Schaap-Naam");

        // The list is read once here; the second branch edits this list and writes it back under
        // the same key.
        List<String> pets = main.getDataConfig().getStringList(BekendePets);

        // Without the permission nothing is changed or sent, and the method still returns true, so
        // Bukkit shows no usage text either.
        if (sender.hasPermission("pets.krijg")) {
            if(pets.contains("Geen pets")) {
                // The list starts empty, so remove has nothing to take out and the stored list
                // becomes empty, which also drops the "Geen pets" entry.
                ArrayList<String> list = new ArrayList<>();
                if(Pet.equalsIgnoreCase("Hond")) {
                    main.getDataConfig().set(Hond, "Heeft geen hond");
                    list.remove(Pet);
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Kat")) {
                    list.remove(Pet);
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.getDataConfig().set(Kat, "Heeft geen kat");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Vogel")) {
                    list.remove(Pet);
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.getDataConfig().set(Vogel, "Heeft geen vogel");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Lama")) {
                    list.remove(Pet);
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.getDataConfig().set(Lama, "Heeft geen lama");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("MiniKat")) {
                    // The argument "MiniKat" corresponds to the list entry "Mini Kat", with a
                    // space; here "Huidige-Pet" is set to "Mini Kat" instead of "Geen pets".
                    list.remove("Mini Kat");
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Mini Kat");
                    main.getDataConfig().set(MiniKat, "Heeft geen mini kat");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Kip")) {
                    list.remove(Pet);
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.getDataConfig().set(Kip, "Heeft geen kip");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Ijsbeer")) {
                    list.remove(Pet);
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.getDataConfig().set(Ijsbeer, "Heeft geen ijsbeer");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("MiniHond")) {
                    list.remove("Mini Hond");
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Mini Hond");
                    main.getDataConfig().set(MiniHond, "Heeft geen mini hond");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Koe")) {
                    // The Koe case likewise sets "Huidige-Pet" to "Koe" rather than "Geen pets".
                    list.remove("Koe");
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Koe");
                    main.getDataConfig().set(Koe, "Heeft geen koe");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Schaap")) {
                    list.remove("Schaap");
                    main.getDataConfig().set(BekendePets, list);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.getDataConfig().set(Schaap, "Heeft geen schaap");
                    main.removePet(target);
                }
                // This message, the save and the reload run even when no case matched: "/removepet
                // Steve Paard" changes nothing yet still reports a removal and rewrites the file.
                sender.sendMessage("§3Je hebt een §chuisdier §3verwijderd.");
                try {
                    // A failed save is only printed; loadYaml below is still called.
                    main.getDataConfig().save(main.getDataFile());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                main.loadYaml(main.getDataFile(), main.getDataConfig());
            } else {
                // Each case removes a fixed capitalised entry, so the argument's casing does not
                // matter: with the list [Hond, Kat], "hond" yields [Kat]. List.remove drops only
                // the first match and leaves the list unchanged when the entry is absent.
                if(Pet.equalsIgnoreCase("Hond")) {
                    main.getDataConfig().set(Hond, "Heeft geen hond");
                    pets.remove("Hond");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Kat")) {
                    main.getDataConfig().set(Kat, "Heeft geen kat");
                    pets.remove("Kat");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Vogel")) {
                    main.getDataConfig().set(Vogel, "Heeft geen vogel");
                    pets.remove("Vogel");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Ijsbeer")) {
                    main.getDataConfig().set(Ijsbeer, "Heeft geen ijsbeer");
                    pets.remove("Ijsbeer");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("MiniKat")) {
                    main.getDataConfig().set(MiniKat, "Heeft geen mini kat");
                    // Both mini pets are removed under their spaced list names, "Mini Kat" and
                    // "Mini Hond".
                    pets.remove("Mini Kat");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Mini Kat");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Kip")) {
                    main.getDataConfig().set(Kip, "Heeft geen kip");
                    pets.remove("Kip");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Lama")) {
                    main.getDataConfig().set(Lama, "Heeft geen lama");
                    pets.remove("Lama");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("MiniHond")) {
                    main.getDataConfig().set(MiniHond, "Heeft geen mini hond");
                    pets.remove("Mini Hond");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Mini Hond");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Koe")) {
                    main.getDataConfig().set(Koe, "Heeft geen koe");
                    pets.remove("Koe");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Koe");
                    main.removePet(target);
                } else if (Pet.equalsIgnoreCase("Schaap")) {
                    main.getDataConfig().set(Schaap, "Heeft geen schaap");
                    pets.remove("Schaap");
                    main.getDataConfig().set(BekendePets, pets);
                    main.getDataConfig().set(CurrentPet, "Geen pets");
                    // main.removePet is handed the player, not a pet name, so it is called the
                    // same way whichever pet was removed.
                    main.removePet(target);
                }
                sender.sendMessage("§3Je hebt een §chuisdier §3verwijderd.");
                try {
                    main.getDataConfig().save(main.getDataFile());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                main.loadYaml(main.getDataFile(), main.getDataConfig());
            }
        }

        // Always true, so Bukkit never prints the command's own usage text; the usage message
        // above covers missing arguments.
        return true;
    }
}
