/*
 * Builds and opens the scratch menu for one player. It is an inventory of Menu.Size slots titled
 * with the colored Menu.Name, which TicketMenuEvent matches to recognise it.
 */
package me.dalvidex.scratchoffs.menu;

import me.dalvidex.scratchoffs.ImmortalScratchOffs;
import me.dalvidex.scratchoffs.utils.Methods;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TicketMenu {

    public void openInventory(Player player, int min, int max) {
        FileConfiguration config = ImmortalScratchOffs.getInstance().getConfig();
        Inventory menu = Bukkit.createInventory(null, config.getInt("Menu.Size"), Methods.color(config.getString("Menu.Name")));

        // Each child of Menu.Filler is one decoration item placed at every slot in its
        // comma-separated Slots list. Slots must be plain numbers without spaces, since parseInt
        // throws on " 1".
        for (String key : config.getConfigurationSection("Menu.Filler").getKeys(false)) {
            ItemStack item = new ItemStack(Material.valueOf(config.getString("Menu.Filler." + key + ".Type")), 1, (short) config.getInt("Menu.Filler." + key + ".Data"));
            String[] configSlots = config.getString("Menu.Filler." + key + ".Slots").split(",");
            for (String slot : configSlots) {
                menu.setItem(Integer.parseInt(slot), item);
            }
        }

        String[] slots = config.getString("Menu.TicketSlots").split(",");
        for (String slot : slots) {
            // buildUnselected runs once per slot, so each ticket slot hides its own random value
            // between min and max.
            menu.setItem(Integer.parseInt(slot), Methods.buildUnselected(min, max));
        }

        player.openInventory(menu);
    }
}
