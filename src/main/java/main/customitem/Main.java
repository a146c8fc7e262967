/*
 * Plugin entry point: onEnable stores the instance first, because all three File classes reach the
 * data folder through get(), then loads the YAML files and binds one Command object as both
 * executor and tab completer of customitem.
 */
package main.customitem;

import main.customitem.Cmds.Command;
import main.customitem.File.Config;
import main.customitem.File.Items;
import main.customitem.File.ItemsInHand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;

    public static Main get() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        Config.setup();
        Items.setup();
        ItemsInHand.setup();
        Command command = new Command();
        getCommand("customitem").setExecutor(command);
        getCommand("customitem").setTabCompleter(command);
    }
}
