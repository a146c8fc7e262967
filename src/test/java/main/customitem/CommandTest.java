/*
 * Drives the plugin end to end through the stub server: each test starts a server in a fresh
 * temporary folder with players Steve and Alex, types customitem lines as the console or a player,
 * and compares the printed text, the tab completions or the files left in the data folder.
 */
package main.customitem;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CommandTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Collects everything sent to any sender, since both the console lambda and the stub Player
     * print to System.out.
     */
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CommandSender console = line -> System.out.println(line);
    Server server;
    Player steve;

    @Before
    public void enable() throws Exception {
        // Autoflush keeps the buffer current whenever type reads it.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Enabling copies the bundled config.yml and items.yml into plugins/CustomItem under the
        // temporary root.
        server = new Server(folder.getRoot(), "Steve", "Alex");
        steve = server.getOnlinePlayers().get(0);
    }

    String type(CommandSender sender, String words) throws Exception {
        out.reset();
        Object completions = server.type(sender, "customitem " + words);
        // A trailing tab asks for completions, returned as the list's text such as [get, give];
        // otherwise the result is whatever was printed since the reset.
        return words.endsWith("\t") ? completions.toString() : out.toString("UTF-8");
    }

    Path file(String name) {
        return folder.getRoot().toPath().resolve("plugins/CustomItem/" + name);
    }

    @Test
    public void startKeepsEditedFilesAndWrongUsageIsTold() throws Exception {
        // The server started in enable has already copied the defaults, so this edit survives the
        // second start only because saveResource does not replace an existing file.
        Files.writeString(file("config.yml"), "cmd_wron: edited");
        server = new Server(folder.getRoot());
        // An unknown subcommand prints the cmd_wron text, which shows the edited file was the one
        // read.
        assertEquals("edited\n", type(console, "foo"));
    }

    @Test
    public void help() throws Exception {
        assertTrue(type(console, "").contains("/customitem give <Player> <Id> <Amount>"));
    }

    @Test
    public void get() throws Exception {
        // Item ids are matched by case: Ruby is refused while ruby is given.
        assertEquals("[Steve] §cNo item: Ruby\n", type(steve, "get Ruby"));
        assertEquals("[Steve] §aYou got §cRuby Sword\n", type(steve, "get ruby"));
        assertEquals("§cPlayers only.\n", type(console, "get ruby"));
    }

    @Test
    public void give() throws Exception {
        assertTrue(type(console, "give Bob apple 3").contains("No player: Bob"));
        assertTrue(type(console, "give alex apple x").contains("Not a number: x"));
        // Both messages land in the one buffer, the console's first and then Alex's.
        assertEquals("§aGave 3 §eGolden Bite§a to Alex\n[Alex] §aYou got 3 §eGolden Bite\n", type(console, "give alex apple 3"));
        Player alex = server.getOnlinePlayers().get(1);
        assertEquals(3, alex.getItemInHand().getAmount());
        // Apple gets no model data, which Utils sets only for a non-zero CustomModelData.
        assertFalse(alex.getItemInHand().getItemMeta().hasCustomModelData());
    }

    @Test
    public void handStoresWhatGetGave() throws Exception {
        assertTrue(type(steve, "hand").contains("Your hand is empty"));
        assertTrue(type(console, "hand").contains("Players only"));
        type(steve, "get ruby");
        type(steve, "hand");
        // Only the stored entry's body is checked, not its key: the ruby fields as get built them,
        // with colour codes already turned into §.
        assertTrue(Files.readString(file("itemsinhand.yml")).endsWith(":\n  Id: DIAMOND_SWORD\n  Durability: 10\n"
                + "  CustomModelData: 1001\n  Display: §cRuby Sword\n  Lore:\n  - §7Forged in fire\n  Unbreakable: true\n"));
    }

    @Test
    public void reload() throws Exception {
        // Written after startup, so these take effect only through the reload subcommand, leaving
        // gem as the only item id.
        Files.writeString(file("config.yml"), "cmd_reload: done");
        Files.writeString(file("items.yml"), "gem: {}");
        assertEquals("done\n", type(console, "reload"));
        // The space before the tab yields an empty last argument, so every item id is offered.
        assertEquals("[gem]", type(console, "get \t"));
    }

    @Test
    public void tabCompletion() throws Exception {
        // Subcommands complete without regard to case, so G offers both get and give.
        assertEquals("[get, give]", type(console, "G\t"));
        assertEquals("[Alex]", type(console, "give a\t"));
        assertEquals("[ruby]", type(console, "give Alex r\t"));
        assertEquals("[3]", type(console, "give Alex ruby 3\t"));
    }
}
