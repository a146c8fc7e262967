package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Minecraft server: it enables the plugin that plugin.yml names and runs typed lines. */
public class Server {
    private final List<Player> players = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Server(File folder, String... names) throws Exception {
        for (String name : names) players.add(new Player(name));
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + yml.get("name")));
        plugin.onEnable();
    }

    public List<Player> getOnlinePlayers() { return players; }
    public Command getPluginCommand(String name) { return commands.get(name); }

    public Object type(CommandSender sender, String line) {
        boolean tab = line.endsWith("\t");
        String[] words = line.replace("\t", "").split(" ", tab ? -1 : 0);
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return null;
        }
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        // A false result from onCommand is only returned, where Bukkit would send the command's
        // usage text, and a null completion list stays null, where Bukkit would offer online
        // player names.
        return tab ? command.completer.onTabComplete(sender, command, words[0], args)
                : command.executor.onCommand(sender, command, words[0], args);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), args);
        CommandSender console = System.out::println;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                boolean player = line.startsWith("/");
                Object result = server.type(player ? server.players.get(0) : console, line.substring(player ? 1 : 0));
                if (line.endsWith("\t")) System.out.println(result);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }
}
