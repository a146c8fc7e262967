package org.bukkit.command;

/** Stand-in for Bukkit's Command; it also holds the executor and tab completer that a plugin sets. */
public class Command {
    public CommandExecutor executor;
    public TabCompleter completer;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
