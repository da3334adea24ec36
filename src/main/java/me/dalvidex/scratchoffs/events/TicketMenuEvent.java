/*
 * Runs the scratch menu. Every click in an inventory titled with the colored Menu.Name is
 * cancelled, and a click on an unselected item in the menu itself reveals that item. Each reveal
 * adds the item's hidden money_value to the player's running total and raises their pick count in
 * TicketMenuManager. When the count reaches Menu.SelectAmount, the menu closes, the total is
 * announced and both entries are cleared.
 */
package me.dalvidex.scratchoffs.events;

import me.dalvidex.scratchoffs.ImmortalScratchOffs;
import me.dalvidex.scratchoffs.menu.TicketMenuManager;
import me.dalvidex.scratchoffs.utils.Methods;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class TicketMenuEvent implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        String inventoryTitle = event.getView().getTitle();
        FileConfiguration config = ImmortalScratchOffs.getInstance().getConfig();
        ItemStack current = event.getCurrentItem();
        Material unselectedType = Material.valueOf(config.getString("Menu.Unselected.Type"));
        TicketMenuManager manager = TicketMenuManager.getInstance();

        if (inventoryTitle.equalsIgnoreCase(Methods.color(config.getString("Menu.Name")))) {
            // Cancelling blocks taking or moving items, including clicks in the player's own
            // inventory below the menu.
            event.setCancelled(true);
            if (current == null || current.getType() == Material.AIR) {
                return;
            }
            // Comparing with the top inventory ignores the player's own items. A revealed slot
            // takes the Selected type, so it stops matching and is not counted twice, as long as
            // the two configured types differ.
            if (current.getType() == unselectedType && event.getClickedInventory() == event.getInventory()) {

                //Add money
                if (manager.getMoneyMade().containsKey(player.getUniqueId())) {
                    manager.getMoneyMade().put(player.getUniqueId(), manager.getMoneyMade().get(player.getUniqueId()) + Methods.getValue(current));
                } else {
                    manager.getMoneyMade().put(player.getUniqueId(), Methods.getValue(current));
                }

                //Check if selected map contains player
                if (manager.getSelectedMap().containsKey(player.getUniqueId())) {
                    int value = manager.getSelectedMap().get(player.getUniqueId());
                    manager.getSelectedMap().put(player.getUniqueId(), value + 1);
                } else {
                    manager.getSelectedMap().put(player.getUniqueId(), 1);
                }

                // With SelectAmount 3 and reveals worth 50, 20 and 30, the third click finds a
                // count of 3, closes the menu and reports 100.
                if (manager.getSelectedMap().get(player.getUniqueId()) == config.getInt("Menu.SelectAmount")) {
                    player.closeInventory();
                    player.sendMessage(Methods.color(config.getString("Messages.TicketClaim").replace("%money%", String.valueOf(manager.getMoneyMade().get(player.getUniqueId())))));
                    manager.getSelectedMap().remove(player.getUniqueId());
                    manager.getMoneyMade().remove(player.getUniqueId());
                    // The return skips swapping the slot, since the menu is already closed.
                    return;
                }
                event.getInventory().setItem(event.getSlot(), Methods.buildSelected(Methods.getValue(current), Methods.getTicketMin(current), Methods.getTicketMax(current)));
            }
        }
    }
}
