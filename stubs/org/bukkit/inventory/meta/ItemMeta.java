//Stand-in for the server's API (the data container folded in).
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataType;

public class ItemMeta {

    private String name;
    private List<String> lore = List.of();
    private final Map<NamespacedKey, Object> data = new HashMap<>();

    public void setDisplayName(String name) { this.name = name; }

    public void setLore(List<String> lore) { this.lore = lore; }

    public ItemMeta getPersistentDataContainer() { return this; }

    public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
        data.put(key, value);
    }

    public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
        return (Z) data.get(key);
    }

    /**
     * The type argument is ignored here, unlike Bukkit, which also checks the stored value's type.
     */
    public boolean has(NamespacedKey key, PersistentDataType<?, ?> type) {
        return data.containsKey(key);
    }

    @Override
    public String toString() { return (name == null ? "" : " \"" + name + "\"") + (lore.isEmpty() ? "" : " " + lore); }
}
