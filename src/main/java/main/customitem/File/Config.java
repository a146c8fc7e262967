/*
 * Keeps config.yml loaded in a static field: setup copies the bundled file into the data folder
 * unless one is already there, then loads it, and get returns null until setup has run.
 */
package main.customitem.File;

import java.io.File;

import main.customitem.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    private static YamlConfiguration config;

    public static void setup() {
        Main.get().saveResource("config.yml", false);
        reload();
    }

    public static YamlConfiguration get() {
        return config;
    }

    public static void reload() {
        config = YamlConfiguration.loadConfiguration(new File(Main.get().getDataFolder(), "config.yml"));
    }
}
