/*
 * Reads and writes integer tags in an ItemStack's persistent data, each under a key in the
 * ImmortalScratchOffs instance's namespace.
 */
package me.dalvidex.strachoffs.lib;

import me.dalvidex.scratchoffs.ImmortalScratchOffs;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class NBTItem {

    private ItemStack item;

    public NBTItem(ItemStack item) {
        this.item = item;
    }

    public void setInteger(String key, int value) {
        ItemMeta meta = item.getItemMeta();
        meta.getPersistentDataContainer().set(getKey(key), PersistentDataType.INTEGER, value);
        // Needed because Bukkit's getItemMeta hands back a copy, and without storing it back the
        // tag would be lost.
        item.setItemMeta(meta);
    }

    public int getInteger(String key) {
        Integer value = item.getItemMeta().getPersistentDataContainer().get(getKey(key), PersistentDataType.INTEGER);
        // An absent key reads as 0, so call hasKey to tell a stored 0 apart from no tag.
        return value == null ? 0 : value;
    }

    public boolean hasKey(String key) {
        return item.getItemMeta().getPersistentDataContainer().has(getKey(key), PersistentDataType.INTEGER);
    }

    public ItemStack getItem() { return item; }

    private NamespacedKey getKey(String key) { return new NamespacedKey(ImmortalScratchOffs.getInstance(), key); }
}
