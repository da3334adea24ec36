//Stand-in for the server's API (the view folded in).
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() { return title; }

    public ItemStack getItem(int slot) {
        return items[slot] == null || items[slot].getAmount() < 1 ? null : items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public int firstEmpty() {
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) == null) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * Unlike Bukkit, this neither merges into matching stacks nor returns leftovers, and a full
     * inventory gives index -1.
     */
    public void addItem(ItemStack item) {
        setItem(firstEmpty(), item);
    }

    public void show(Player player, String name) {
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) != null) {
                player.show(name + " slot " + slot + " " + items[slot]);
            }
        }
    }
}
