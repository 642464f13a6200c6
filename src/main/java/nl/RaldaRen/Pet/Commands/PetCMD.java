/*
 * Handles the /pet command: with no arguments it prints a help text, and the subcommands list,
 * version, hide and mand each check their own permission before acting. The mand branch reads the
 * player's pets from the plugin's data config under a key built from the player's UUID, then fills
 * a 27-slot chest through GUIBuilder and opens it. Every path returns false, and an unknown
 * subcommand ends without any message.
 */
package nl.RaldaRen.Pet.Commands;

import java.util.List;

import nl.RaldaRen.Pet.Main;
import nl.RaldaRen.Pet.Utils.GUIBuilder;
import nl.RaldaRen.Pet.Utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class PetCMD implements CommandExecutor {

    /**
     * Plugin instance, used here to remove a player's pet and to read the data config.
     */
    private final Main main;

    public PetCMD(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        Player p = (Player) sender;
        // The help text appears only when no subcommand is given; otherwise args[0] selects one of
        // the branches below.
        if (sender instanceof Player && args.length == 0) {
                p.sendMessage("§6/pet <subcommand> <arg>...");
                p.sendMessage("§a/pet §f- §aDit help menu.");
                p.sendMessage("§a/pet §2version §f- §aHiermee zie je de versie van Minetopia Pets.");
                p.sendMessage("§a/pet §2list §f- §aHiermee krijg je een lijst van alle pets.");
                p.sendMessage("§a/pet §2hide §f- §aDespawn je pet zonder de dierenmand.");
                p.sendMessage("§a/pet §2mand §f- §aOpen je dierenmand en kies een pet.");
                p.sendMessage("§a/spawnpet §2(Speler) (Pet) (Naam) §f- §aGeef iemand een pet.");
                p.sendMessage("§a/removepet §2(Speler) (Pet) §f- §aVerwijder een pet van iemand.");
                p.sendMessage(" ");
                p.sendMessage("§6Minetopia-Pets §6versie §c1.5");
                p.sendMessage("§6Door: §cAuteurA & AuteurB");
                p.sendMessage("§6Discord: §cpets-plugin.example/discord");
                return false;
        }
        // Without the permission, only the error message is sent, and control falls through the
        // remaining checks to the final return false.
        if(args[0].equalsIgnoreCase("list")) {
            if(!p.hasPermission("pets.list")) {
                p.sendMessage("§cJe mist de permissie §4pets.list§c!");
            } else {
                p.sendMessage("§7Dit zijn momenteel alle pets:");
                p.sendMessage("§7- §2Hond, MiniHond");
                p.sendMessage("§7- §2Kat, MiniKat");
                p.sendMessage("§7- §2Vogel");
                p.sendMessage("§7- §2Ijsbeer");
                p.sendMessage("§7- §2Schaap");
                p.sendMessage("§7- §2Lama");
                p.sendMessage("§7- §2Koe");
                return false;
            }
        }
        if(args[0].equalsIgnoreCase("version")) {
            if(!p.hasPermission("pets.version")) {
                p.sendMessage("§cJe mist de permissie §4pets.version§c!");
            } else {
                p.sendMessage("§6Minetopia-Pets §6versie §c1.5");
                p.sendMessage("§6Door: §cAuteurA & AuteurB");
                p.sendMessage("§6Discord: §cpets-plugin.example/discord");
                p.sendMessage(" ");
                p.sendMessage("§6Deze plugin is gratis te downloaden op spigot.");
                return false;
            }
        }
        if(args[0].equalsIgnoreCase("hide")) {
            if(!p.hasPermission("pets.hide")) {
                p.sendMessage("§cJe mist de permissie §4pets.hide§c!");
            } else {
                // The confirmation is sent before Main removes the pet, so it appears whatever
                // removePet does.
                p.sendMessage("§6Je hebt je §chuisdier §6gedespawned.");
                main.removePet(p);
                return false;
            }
        }
        if(args[0].equalsIgnoreCase("mand")) {
            if(!p.hasPermission("pets.mand")) {
                p.sendMessage("§cJe mist de permissie §4pets.mand§c!");
            } else {
                // Every key for a player sits under "Player UUID.<uuid>.", and the trailing dot
                // lets suffixes such as "Beschikbare-Pets" be appended directly.
                String speler = String.format("Player UUID.%s.", p.getUniqueId().toString());
                List<String> pets = main.getDataConfig().getStringList(speler + "Beschikbare-Pets");
                // "Geen pets" is a placeholder entry; dropping it keeps it from becoming a pet
                // item, and an empty list then gives slot 22 the "Geen pets" label.
                pets.remove("Geen pets");
                GUIBuilder mand = new GUIBuilder(p, InventoryType.CHEST, "&6Dierenmand");
                // All 27 chest slots get the same glass pane first, so slots without a pet are not
                // left empty.
                for(int slot = 0; slot < 27; slot++) {
                    mand.setItem(slot, new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7));
                }
                for(int slot = 0; slot < pets.size(); slot++) {
                    // The display name is stored under the pet's name with spaces turned into
                    // hyphens plus "-Naam", e.g. "Mini Hond" is read from "Player
                    // UUID.<uuid>.Mini-Hond-Naam".
                    String naam = main.getDataConfig().getString(speler + pets.get(slot).replace(" ", "-") + "-Naam");
                    // Pets take slots in list order starting at slot 0, replacing the glass panes
                    // there.
                    mand.setItem(slot, new ItemBuilder(materiaal(pets.get(slot)), naam).build());
                }
                // Slots 22 and 26 are set after the pet items, so they always end up holding the
                // leash and the close sign.
                mand.setItem(22, new ItemBuilder(Material.LEASH, pets.isEmpty() ? "Geen pets" : "&6Pet in de mand").build());
                mand.setItem(26, new ItemBuilder(Material.SIGN, "&cSluiten").build());
                mand.open(p);
                return false;
            }
        }
        return false;
    }

    // The item of each pet in the Dierenmand, as InventoryEvent knows it
    private Material materiaal(String pet) {
        // Matching is exact and case-sensitive; a name without a case, such as "Schaap", gets
        // WOOL.
        switch (pet) {
            case "Hond": case "Mini Hond": return Material.BONE;
            case "Kat": case "Mini Kat": return Material.RAW_FISH;
            case "Vogel": return Material.FEATHER;
            case "Kip": return Material.EGG;
            case "Ijsbeer": return Material.SNOW_BLOCK;
            case "Lama": return Material.MONSTER_EGG;
            case "Koe": return Material.COOKED_BEEF;
            default: return Material.WOOL;
        }
    }
}
