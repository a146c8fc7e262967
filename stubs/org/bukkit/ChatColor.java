package org.bukkit;

/** Stand-in for Bukkit's ChatColor: only the translation of alternate colour codes. */
public final class ChatColor {
    public static String translateAlternateColorCodes(char altChar, String text) {
        return text.replaceAll(altChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
