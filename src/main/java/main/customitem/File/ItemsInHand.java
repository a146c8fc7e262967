/*
 * Holds itemsinhand.yml, the one file the plugin writes: setup only points at the file, with no
 * bundled copy, so a missing file loads as empty, and saveConfig writes the in-memory state back.
 */
package main.customitem.File;

import java.io.File;
import java.io.IOException;

import main.customitem.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class ItemsInHand {

    private static File file;
    private static YamlConfiguration config;

    public static void setup() {
        file = new File(Main.get().getDataFolder(), "itemsinhand.yml");
        reloadConfig();
    }

    public static YamlConfiguration getConfig() {
        return config;
    }

    public static void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    public static void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
            // A failed save is only printed, so the caller is not told.
            e.printStackTrace();
        }
    }
}
