/*
 * Lazily creates one shared ConfigManager, whose setup writes the plug-in's default config.yml
 * when none exists yet.
 */
package me.dalvidex.scratchoffs.utils;

import org.bukkit.plugin.java.JavaPlugin;

public class ConfigManager {

    private static ConfigManager instance;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public void setup(JavaPlugin plugin) {
        plugin.saveDefaultConfig();
    }
}
