//Stand-in for the server's API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    private Map<String, Object> description;
    private FileConfiguration config;

    //Creates the main class that plugin.yml names, with the commands it declares, and enables it
    public static JavaPlugin load() throws Exception {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.description = description;
        ((Map<?, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put((String) name, new Command()));
        plugin.onEnable();
        return plugin;
    }

    public void onEnable() {
    }

    public String getName() { return (String) description.get("name"); }

    public Command getCommand(String name) { return commands.get(name); }

    private Path getConfigFile() { return Path.of("plugins", getName(), "config.yml"); }

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(getConfigFile())) {
                Files.createDirectories(getConfigFile().getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), getConfigFile());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only the file on disk is read here, while Bukkit also sets the jar's config.yml as defaults
     * for missing keys.
     */
    public FileConfiguration getConfig() {
        try {
            if (config == null) {
                config = new FileConfiguration(new Yaml().load(Files.newInputStream(getConfigFile())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return config;
    }
}
