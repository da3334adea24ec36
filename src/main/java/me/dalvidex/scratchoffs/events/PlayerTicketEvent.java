/*
 * Turns a right-click with an item that Methods.isTicket accepts into a scratch. The click is
 * cancelled, a TicketMenu opens with the two values Methods reads from that item, and one item
 * leaves the held stack.
 */
package me.dalvidex.scratchoffs.events;

import me.dalvidex.scratchoffs.menu.TicketMenu;
import me.dalvidex.scratchoffs.utils.Methods;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerTicketEvent implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        ItemStack item = event.getItem();
        boolean rightClick = event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK;
        if (rightClick && item != null && Methods.isTicket(item)) {
            // Cancelling stops the server from also applying the item's normal right-click use.
            event.setCancelled(true);
            new TicketMenu().openInventory(event.getPlayer(), Methods.getTicketMin(item), Methods.getTicketMax(item));

            //Take one ticket from the hand
            item.setAmount(item.getAmount() - 1);
        }
    }
}
