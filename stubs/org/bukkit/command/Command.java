//Stand-in for the server's API (the plugin command folded in).
package org.bukkit.command;

public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /**
     * Null if unset here; Bukkit falls back to the plugin.
     */
    public CommandExecutor getExecutor() { return executor; }
}
