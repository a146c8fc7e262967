/*
 * Handles one plugin command whose subcommands show usage, reload the three configuration files,
 * inspect and record the held item, and hand out items defined in the item file; it also supplies
 * tab completion. onCommand branches on the argument count first and the first word second, so
 * each subcommand is recognised only with its exact count: reload and hand with one argument, get
 * with two, give with four. Messages come from Config keys passed through Utils.color, and item
 * ids are the top-level keys of Items.getConfig(). The hand path writes to ItemsInHand and saves
 * it, while get and give pass item creation to Utils.GetItems.
 */
package main.customitem.Cmds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import main.customitem.File.Config;
import main.customitem.File.Items;
import main.customitem.File.ItemsInHand;
import main.customitem.Main;
import main.customitem.Utils.Utils;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Registered as both executor and tab completer; only the hand subcommand writes its two fields.
 */
public class Command implements CommandExecutor, TabCompleter {

    /**
     * An instance field, so it keeps the last hand call's value between calls; each hand call
     * overwrites it before reading it.
     */
    String display;
    /**
     * Reset to 0 on each hand call, so items without custom model data report and store 0.
     */
    Integer model;

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        // With no arguments the usage text is sent, built from the alias actually typed.
        if (args.length == 0) {

            sender.sendMessage(Utils.color(
                    "&6&m-------------------------------------&r"  + "\n" +
                            "&a /" + label + " get <Id> &7> &fGet Item"  + "\n" +
                            "&a /" + label + " give <Player> <Id> <Amount> &7> &fGive Items"  + "\n" +
                            "&a /" + label + " reload &7> &fReload files"  + "\n" +
                            "&a /" + label + " hand &7> &fCheck items in hand" + "\n" +
                            "&6&m-------------------------------------&r"
            ));
            return true;
        }


        if (args.length == 1){
            if (args[0].equalsIgnoreCase("reload")){
                // All three files reload before cmd_reload is read, so the confirmation text
                // itself comes from the freshly loaded Config.
                Config.reload();
                Items.reloadConfig();
                ItemsInHand.reloadConfig();
                sender.sendMessage(Utils.color(Config.get().getString("cmd_reload")));
                return true;
            }



            if (args[0].equalsIgnoreCase("hand")){
                if (!(sender instanceof Player)) {
                    sender.sendMessage(Utils.color(Config.get().getString("notplayer")));
                    return true;
                }
                Player p = (Player) sender;

                // An empty hand has amount 0, which stops the command before any item meta is
                // read.
                if(p.getItemInHand().getAmount() == 0) {
                    sender.sendMessage(Utils.color(Config.get().getString("cmd_noiteminhand")));
                    return true;
                }

                ItemStack heldItem = p.getItemInHand();
                List<String> lore = heldItem.getItemMeta().getLore();
                display = heldItem.getItemMeta().getDisplayName();
                model = 0;

                // Without a custom name the material name, such as DIAMOND_SWORD, is used as the
                // display.
                if (!heldItem.getItemMeta().hasDisplayName()){
                    display = String.valueOf(heldItem.getType());
                }

                if (heldItem.getItemMeta().hasCustomModelData()){
                    model = heldItem.getItemMeta().getCustomModelData();
                }

                p.sendMessage(Utils.color(
                        "&7&m----------" + "\n" +
                                "&6ID &r: " + heldItem.getType() + "\n" +
                                "&6Durability &r: " + heldItem.getDurability() + "\n" +
                                "&6Model &r: " + model + "\n" +
                                "&6Display &r: " + display + "\n" +
                                "&6Lore &r: " + lore + "\n" +
                                "&6Unbreakable &r: " + heldItem.getItemMeta().isUnbreakable() + "\n" +
                                "&6Enchantment &r: " + heldItem.getEnchantments() + "\n" +
                                "&6ItemFlag &r: " + heldItem.getItemMeta().getItemFlags() + "\n" +
                                "&7&m----------"
                ));

                // Store a snapshot of the held item under a random key
                UUID uuid = UUID.randomUUID();
                // Each call uses a fresh random key, so repeated hand commands add new entries
                // instead of replacing earlier ones.
                ItemsInHand.getConfig().set(uuid+".Id", String.valueOf(heldItem.getType()));
                ItemsInHand.getConfig().set(uuid+".Durability", heldItem.getDurability());
                ItemsInHand.getConfig().set(uuid+".CustomModelData", model);
                ItemsInHand.getConfig().set(uuid+".Display", display);
                // Lore is written only when present, so entries for plain items carry no Lore key.
                if (heldItem.getItemMeta().hasLore()) {
                    ItemsInHand.getConfig().set(uuid + ".Lore", Collections.unmodifiableList(lore));
                }
                ItemsInHand.getConfig().set(uuid+".Unbreakable", heldItem.getItemMeta().isUnbreakable());
                // Writes the snapshot to disk right away; until then the entry exists only in
                // memory.
                ItemsInHand.saveConfig();

                return true;
            }

        }
        if (args.length == 2){
            if (args[0].equalsIgnoreCase("get")) {
                if (!(sender instanceof Player)) {
                    sender.sendMessage(Utils.color(Config.get().getString("notplayer")));
                    return true;
                }
                Player player = (Player) sender;
                ConfigurationSection items = Items.getConfig();
                // Item ids must match a top-level key exactly, including case, unlike the
                // subcommand names, which ignore case.
                for (String key : items.getKeys(false)) {
                    if (args[1].equals(key)) {
                        // The get subcommand always gives the sender a single item.
                        Utils.GetItems(key, 1, player);
                        sender.sendMessage(Utils.color(Config.get().getString("cmd_gotitem").replace("<id>", Items.getConfig().getString(key + ".Display"))));
                        return true;
                    }
                }
                // The unknown id is appended after the configured message text.
                sender.sendMessage(Utils.color(Config.get().getString("noitemfound") + args[1]));
                return true;
            }
        }
        if (args.length == 4) {

            if (args[0].equalsIgnoreCase("give")) {


                Player target = null;

                // Names are compared ignoring case, and the loop does not stop at a match, so the
                // last matching player wins.
                for (Player po : Main.get().getServer().getOnlinePlayers()) {
                    if (args[1].equalsIgnoreCase(po.getName())) {
                        target = po;
                    }
                }
                if (target == null) {
                    sender.sendMessage(Utils.color(Config.get().getString("noplayerfound") + args[1]));
                    return true;
                }
                int amount = 1;
                // Input that is not a number, such as "ten", stops the command with notnumber
                // followed by that input; the player is resolved first, so an unknown player is
                // reported before a bad amount.
                try {
                    amount = Integer.parseInt(args[3]);
                } catch (NumberFormatException e) {
                    sender.sendMessage(Utils.color(Config.get().getString("notnumber") + args[3]));
                    return true;
                }

                ConfigurationSection items = Items.getConfig();
                for (String key : items.getKeys(false)) {
                    if (args[2].equals(key)) {
                        Utils.GetItems(key, amount, target);
                        // For give Steve sword 3, the sender gets give_items with <p> set to Steve
                        // and <a> set to 3, and the target gets player_gotitems separately.
                        sender.sendMessage(Utils.color(Config.get().getString("give_items")
                                .replace("<i>", Items.getConfig().getString(key + ".Display"))
                                .replace("<p>", target.getName())
                                .replace("<a>", String.valueOf(amount))));
                        target.sendMessage(Utils.color(Config.get().getString("player_gotitems")
                                .replace("<id>", Items.getConfig().getString(key + ".Display"))
                                .replace("<a>", String.valueOf(amount))));
                        return true;
                    }
                }
                sender.sendMessage(Utils.color(Config.get().getString("noitemfound") + args[2]));
            }
        }
        else {
            // Any argument count other than four ends here when no earlier branch returned, for
            // example a misspelled reload with one argument or an unknown word with two.
            sender.sendMessage(Utils.color(Config.get().getString("cmd_wron")));
            return true;
        }
        // Reached only with four arguments when the subcommand is not give; no message is sent.
        return true;
    }

    /**
     * Each position is completed from a fixed list, online players or item ids; returning null
     * leaves Bukkit to suggest player names by default.
     */
    public List<String> onTabComplete(CommandSender sender, org.bukkit.command.Command command, String alias, String[] args) {

        if (args.length == 1) {
            ArrayList<String> strs = new ArrayList<String>();

            String[] list = { "get", "give", "reload", "hand"};
            // An empty first argument offers every subcommand; otherwise only those that start
            // with the lowercased input are offered, so "G" gives get and give.
            if (!args[0].equalsIgnoreCase("")) {
                for (String s : list) {
                    if (s.startsWith(args[0].toLowerCase()))
                        strs.add(s);
                }
            }else{

                for (String s : list) {
                    strs.add(s);
                }


            }

            // Sorting gives alphabetical order (get, give, hand, reload) instead of the order the
            // array is declared in.
            Collections.sort(strs);
            return strs;
        }
        else if (args[0].equalsIgnoreCase("get")){
            ArrayList<String> strs = new ArrayList<String>();


            // Only the second position of get is completed; later positions get an empty list.
            if (args.length == 2) {

                return Utils.getItemList(args[1]);
            }

            Collections.sort(strs);
            return strs;
        }
        else if (args[0].equalsIgnoreCase("give")){

            if (args.length == 2) {

                // The partial second word goes to Utils.PlayersOnline, and at the third position
                // the partial word goes to Utils.getItemList.
                return Utils.PlayersOnline(args[1]);
            }
            else if (args.length == 3) {

                return Utils.getItemList(args[2]);
            }
            else {
                ArrayList<String> strs = new ArrayList<String>();

                if (args.length == 4) {

                    // Amounts 1 to 8 are suggested for the fourth position and filtered by prefix,
                    // so "5" yields only 5; positions past the fourth get an empty list.
                    String[] list = {"1", "2", "3", "4", "5", "6", "7", "8"};
                    if (!args[3].equalsIgnoreCase("")) {
                        for (String s : list) {
                            if (s.startsWith(args[3].toLowerCase()))
                                strs.add(s);
                        }
                    }else{
                        for (String s : list) {
                            strs.add(s);
                        }
                    }
                }
                Collections.sort(strs);
                return strs;
            }

        }
        // Reached when the first word is neither get nor give, such as reload or hand followed by
        // a second word.
        return null;
    }
}
