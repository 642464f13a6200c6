// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two constants exist in this stub, unlike Bukkit, which defines every colour and format
     * code.
     */
    GOLD('6'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() { return "§" + code; }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] b = textToTranslate.toCharArray();
        for (int i = 0; i < b.length - 1; i++) {
            if (b[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1) {
                b[i] = '§';
                b[i + 1] = Character.toLowerCase(b[i + 1]);
            }
        }
        return new String(b);
    }
}
