/*
 * Loads items.yml, whose top-level keys are the item ids Utils builds stacks from, into a static
 * field: setup copies the bundled file out unless one exists, and reloadConfig rereads the disk
 * copy.
 */
package main.customitem.File;

import java.io.File;

import main.customitem.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class Items {

    private static YamlConfiguration config;

    public static void setup() {
        Main.get().saveResource("items.yml", false);
        reloadConfig();
    }

    public static YamlConfiguration getConfig() {
        return config;
    }

    public static void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(Main.get().getDataFolder(), "items.yml"));
    }
}
