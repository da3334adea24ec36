/*
 * Fluent helper that wraps one ItemStack and edits it in place. build returns that same stack, not
 * a copy.
 */
package me.dalvidex.scratchoffs.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private ItemStack current;

    public ItemBuilder(ItemStack item) {
        this.current = item;
    }

    public ItemBuilder(Material type, int amount, short data) {
        this(new ItemStack(type, amount, data));
    }

    public ItemBuilder(Material type, int amount) {
        this(new ItemStack(type, amount));
    }

    public ItemBuilder setDisplayname(String displayname) {
        // getItemMeta hands back a copy, so the changed meta must be written back with setItemMeta
        // or the edit is lost.
        ItemMeta meta = current.getItemMeta();
        meta.setDisplayName(displayname);
        this.current.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        ItemMeta meta = this.current.getItemMeta();
        meta.setLore(lore);
        this.current.setItemMeta(meta);
        return this;
    }

    public ItemStack build() {
        return current;
    }
}
