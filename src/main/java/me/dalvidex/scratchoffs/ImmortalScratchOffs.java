/*
 * Plugin entry point. On enable it publishes itself through a static instance and prepares the
 * configuration. It then binds the ticket command to GiveCommand and registers the two listeners.
 */
package me.dalvidex.scratchoffs;

import me.dalvidex.scratchoffs.commands.GiveCommand;
import me.dalvidex.scratchoffs.events.PlayerTicketEvent;
import me.dalvidex.scratchoffs.events.TicketMenuEvent;
import me.dalvidex.scratchoffs.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ImmortalScratchOffs extends JavaPlugin { 

    private static ImmortalScratchOffs instance;

    public void onEnable() {
        // This is set first so that every later step, and each listener, can reach the config
        // through getInstance.
        this.instance = this;

        //Start setup
        ConfigManager.getInstance().setup(this);

        //Commands
        this.getCommand("ticket").setExecutor(new GiveCommand());

        //Events
        Bukkit.getPluginManager().registerEvents(new PlayerTicketEvent(), this);
        Bukkit.getPluginManager().registerEvents(new TicketMenuEvent(), this);
    }

    public static ImmortalScratchOffs getInstance() { return instance; }
}
