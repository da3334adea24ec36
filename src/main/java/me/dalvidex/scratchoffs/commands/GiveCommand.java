/*
 * Handles /ticket give <player> <ticket>. It checks that the target is online and that the ticket
 * key exists under Tickets, then builds the item with Methods.createTicketFromString. The ticket
 * goes into the target's inventory, or is dropped at their feet when no slot is free, and both
 * sides get a message.
 */
package me.dalvidex.scratchoffs.commands;

import me.dalvidex.scratchoffs.ImmortalScratchOffs;
import me.dalvidex.scratchoffs.utils.Methods;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class GiveCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration config = ImmortalScratchOffs.getInstance().getConfig();

        if (args.length == 3) {
            if (args[0].equalsIgnoreCase("give")) {
                Player target = Bukkit.getPlayer(args[1]);
                if (target == null) {
                    sender.sendMessage(Methods.color(config.getString("Messages.PlayerNull")));
                    // Returning false also makes Bukkit show the command's usage text.
                    return false;
                }
                // Keys are matched case-sensitively against the direct children of Tickets, so
                // "give Steve gold" accepts only a key spelled exactly gold.
                if (!config.getConfigurationSection("Tickets").getKeys(false).contains(args[2])) {
                    sender.sendMessage(Methods.color(config.getString("Messages.TicketNull")));
                    return false;
                }
                // firstEmpty returns -1 when every slot holds something.
                if (target.getInventory().firstEmpty() == -1) {
                    target.getWorld().dropItemNaturally(target.getLocation(), Methods.createTicketFromString(args[2]));
                } else {
                    target.getInventory().addItem(Methods.createTicketFromString(args[2]));
                }
                sender.sendMessage(Methods.color(config.getString("Messages.GiveSuccess").replace("%player%", target.getName())));
                target.sendMessage(Methods.color(config.getString("Messages.ReceiveSuccess")));
                return true;
            }
        }
        return false;
    }
}
