package nl.RaldaRen.Pet.Commands;

import nl.RaldaRen.Pet.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PetCMD implements CommandExecutor {

    private final Main main;

    public PetCMD(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        Player p = (Player) sender;
        if (sender instanceof Player && args.length == 0) {
                p.sendMessage("§6/pet <subcommand> <arg>...");
                p.sendMessage("§a/pet §f- §aDit help menu.");
                p.sendMessage("§a/pet §2version §f- §aHiermee zie je de versie van Minetopia Pets.");
                p.sendMessage("§a/pet §2list §f- §aHiermee krijg je een lijst van alle pets.");
                p.sendMessage("§a/pet §2hide §f- §aDespawn je pet zonder de dierenmand.");
                p.sendMessage("§a/spawnpet §2(Speler) (Pet) (Naam) §f- §aGeef iemand een pet.");
                p.sendMessage("§a/removepet §2(Speler) (Pet) §f- §aVerwijder een pet van iemand.");
                p.sendMessage(" ");
                p.sendMessage("§6Minetopia-Pets §6versie §c1.5");
                p.sendMessage("§6Door: §cAuteurA & AuteurB");
                p.sendMessage("§6Discord: §cpets-plugin.example/discord");
                return false;
        }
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
                p.sendMessage("§6Je hebt je §chuisdier §6gedespawned.");
                main.removePet(p);
                return false;
            }
        }
        return false;
    }
}
