/*
 * Shared helpers for color codes and the three item kinds. Ticket items carry their prize range as
 * money_min and money_max tags. buildUnselected adds a money_value rolled from that range, and
 * buildSelected rebuilds a revealed item with the same three tags, so the value and range follow
 * the item from slot to slot.
 */
package me.dalvidex.scratchoffs.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.dalvidex.scratchoffs.ImmortalScratchOffs;
import me.dalvidex.strachoffs.lib.NBTItem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class Methods {

    /**
     * Turns & codes into Minecraft color codes; for example, &a becomes green text.
     */
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static ItemStack createTicketFromString(String input) {
        FileConfiguration config = ImmortalScratchOffs.getInstance().getConfig();

        //Item details
        Material type = Material.valueOf(config.getString("Tickets." + input + ".Type"));
        int data = config.getInt("Tickets." + input + ".Data");
        String name = color(config.getString("Tickets." + input + ".Name"));
        List<String> configLore = config.getStringList("Tickets." + input + ".Lore");
        ArrayList<String> lore = new ArrayList<>();
        for (String loreLine : configLore) {
            lore.add(color(loreLine));
        }
        int min = config.getInt("Tickets." + input + ".Min");
        int max = config.getInt("Tickets." + input + ".Max");

        //Item creation
        ItemStack item = new ItemBuilder(type, 1, (short) (byte) data).setDisplayname(name).setLore(lore).build();
        NBTItem nbtItem = new NBTItem(item);
        nbtItem.setInteger("money_min", min);
        nbtItem.setInteger("money_max", max);
        return nbtItem.getItem();
    }

    /**
     * A stack counts as a ticket when it carries the money_min tag, which createTicketFromString
     * and both menu builders set.
     */
    public static boolean isTicket(ItemStack item) {
        return new NBTItem(item).hasKey("money_min");
    }

    public static int getTicketMin(ItemStack item) {
        return new NBTItem(item).getInteger("money_min");
    }

    public static int getTicketMax(ItemStack item) {
        return new NBTItem(item).getInteger("money_max");
    }

    public static int getValue(ItemStack item) {
        return new NBTItem(item).getInteger("money_value");
    }

    public static ItemStack buildSelected(int value, int min, int max) {
        FileConfiguration config = ImmortalScratchOffs.getInstance().getConfig();

        //Item details
        Material type = Material.valueOf(config.getString("Menu.Selected.Type"));
        // %money% in the name is replaced with the revealed value before coloring; for example,
        // &6$%money% with value 50 shows a gold $50.
        String name = color(config.getString("Menu.Selected.Name").replace("%money%", String.valueOf(value)));
        int data = config.getInt("Menu.Selected.Data");
        List<String> configLore = config.getStringList("Menu.Selected.Lore");
        ArrayList<String> lore = new ArrayList<>();
        for (String loreLine : configLore) {
            lore.add(color(loreLine));
        }

        //Item creation
        ItemStack item = new ItemBuilder(type, 1, (short) (byte) data).setDisplayname(name).setLore(lore).build();
        NBTItem nbtItem = new NBTItem(item);
        nbtItem.setInteger("money_value", value);
        nbtItem.setInteger("money_max", max);
        nbtItem.setInteger("money_min", min);
        return nbtItem.getItem();
    }

    public static ItemStack buildUnselected(int min, int max) {
        FileConfiguration config = ImmortalScratchOffs.getInstance().getConfig();

        //Item details
        Material type = Material.valueOf(config.getString("Menu.Unselected.Type"));
        String name = color(config.getString("Menu.Unselected.Name"));
        int data = config.getInt("Menu.Unselected.Data");
        List<String> configLore = config.getStringList("Menu.Unselected.Lore");
        ArrayList<String> lore = new ArrayList<>();
        for (String loreLine : configLore) {
            lore.add(color(loreLine));
        }

        //Item creation
        ItemStack item = new ItemBuilder(type, 1, (short) (byte) data).setDisplayname(name).setLore(lore).build();
        NBTItem nbtItem = new NBTItem(item);
        // The prize is rolled here, when the menu is built, not when the slot is clicked.
        nbtItem.setInteger("money_value", generateRandomNumber(min, max));
        nbtItem.setInteger("money_max", max);
        nbtItem.setInteger("money_min", min);
        return nbtItem.getItem();
    }

    public static Integer generateRandomNumber(int min, int max) {
        Random random = new Random();
        // nextInt(n) yields 0 to n-1. For min 10 and max 20 it yields 0 to 10, so the result lands
        // in 10 to 20 inclusive. If max is below min, n is zero or negative and nextInt throws
        // IllegalArgumentException.
        return random.nextInt(max-min+1)+min;
    }
}
