//Stand-in for the server's API (world, location folded in): what a player is shown prints as name: text.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

    private final Inventory inventory = new Inventory(36, "inventory");
    private Inventory menu;

    public Player(String name) {
        super(name);
    }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }

    public Inventory getInventory() { return inventory; }

    public Inventory getOpenInventory() { return menu; }

    public Player getWorld() { return this; }

    public Player getLocation() { return this; }

    /**
     * Only prints the drop, where Bukkit's World spawns an item entity.
     */
    public void dropItemNaturally(Player location, ItemStack item) {
        show("drop at feet " + item);
    }

    public void openInventory(Inventory menu) {
        this.menu = menu;
        show("opens menu " + menu.getTitle());
        menu.show(this, "menu");
    }

    public void closeInventory() {
        menu = null;
        show("closes menu");
    }

    public void show(String text) {
        System.out.println(getName() + ": " + text);
    }
}
