package nl.RaldaRen.Pet.Utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Text {
    public static String parsePlaceholders(Player player, String message) {
        message = message.replace("&", "§");

        return message;
    }

    /**
     * color codes an string
     *
     * @param string string to color
     * @return colored string
     */
    public static String color(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }
}
