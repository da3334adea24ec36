//Stand-in for the server's API, read by snakeyaml (sections folded in).
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        return get(path) == null ? null : get(path).toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public FileConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> section ? new FileConfiguration((Map<String, Object>) section) : null;
    }

    /**
     * The deep argument is ignored, so only top-level keys return, unlike Bukkit, where true also
     * lists nested paths.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }
}
