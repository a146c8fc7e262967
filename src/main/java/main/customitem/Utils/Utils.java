/*
 * Helpers for the command: colour-code translation, building an item from its items.yml section
 * and putting it in a player's inventory, and prefix filters for tab completion over item ids and
 * online player names.
 */
package main.customitem.Utils;

import java.util.ArrayList;
import java.util.List;

import main.customitem.File.Items;
import main.customitem.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {

    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static void GetItems(String key, int amount, Player player) {
        ConfigurationSection item = Items.getConfig();
        // Id is looked up by the exact enum name, for example DIAMOND_SWORD, and getMaterial
        // returns null for a name it does not know.
        ItemStack stack = new ItemStack(Material.getMaterial(item.getString(key + ".Id")), amount);
        ItemMeta meta = stack.getItemMeta();
        meta.setDisplayName(color(item.getString(key + ".Display")));
        List<String> lore = new ArrayList<String>();
        for (String line : item.getStringList(key + ".Lore")) {
            lore.add(color(line));
        }
        meta.setLore(lore);
        // A missing CustomModelData reads as 0, so both it and an explicit 0 leave the meta
        // without model data; 0 itself can never be set.
        if (item.getInt(key + ".CustomModelData") != 0) {
            meta.setCustomModelData(item.getInt(key + ".CustomModelData"));
        }
        // A missing Unbreakable entry reads as false.
        meta.setUnbreakable(item.getBoolean(key + ".Unbreakable"));
        stack.setItemMeta(meta);
        // Set after setItemMeta because Bukkit keeps durability as damage inside the meta, which
        // the meta applied above would otherwise replace; the short cast wraps values over 32767,
        // so 40000 becomes -25536.
        stack.setDurability((short) item.getInt(key + ".Durability"));
        player.getInventory().addItem(stack);
    }

    public static List<String> getItemList(String typed) {
        List<String> ids = new ArrayList<String>();
        for (String key : Items.getConfig().getKeys(false)) {
            // Case-sensitive, unlike PlayersOnline: r offers ruby but R offers nothing, and an
            // empty prefix lists every item id.
            if (key.startsWith(typed)) {
                ids.add(key);
            }
        }
        return ids;
    }

    public static List<String> PlayersOnline(String typed) {
        List<String> names = new ArrayList<String>();
        for (Player player : Main.get().getServer().getOnlinePlayers()) {
            // Both sides are lower-cased, so a offers Alex, but the name is added with its own
            // case.
            if (player.getName().toLowerCase().startsWith(typed.toLowerCase())) {
                names.add(player.getName());
            }
        }
        return names;
    }
}
