//Stand-in for the server's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Player player;
    private final Inventory menu;
    private final int slot;

    public InventoryClickEvent(Player player, Inventory menu, int slot) {
        this.player = player;
        this.menu = menu;
        this.slot = slot;
    }

    public Player getWhoClicked() { return player; }

    public Inventory getView() { return menu; }

    public Inventory getInventory() { return menu; }

    /**
     * This is always the menu here, unlike Bukkit, where a click in the player's own inventory
     * returns that inventory.
     */
    public Inventory getClickedInventory() { return menu; }

    public ItemStack getCurrentItem() { return menu.getItem(slot); }

    public int getSlot() { return slot; }
}
