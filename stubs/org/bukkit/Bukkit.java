//Stand-in for the server (its plugin manager folded in), and the console host.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static Map<String, Player> players;
    private static List<Listener> listeners;
    private static JavaPlugin plugin;

    /**
     * Only the whole name, ignoring case, matches here, while Bukkit also matches a name prefix.
     */
    public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }

    public static Bukkit getPluginManager() { return new Bukkit(); }

    /**
     * Holder and size go unchecked here, unlike Bukkit, which requires a size that is a multiple
     * of 9.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

    /**
     * The plug-in argument is ignored here, while Bukkit ties handlers to it and rejects one that
     * is not enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * There are no priorities here, so handlers run in registration order.
     */
    private static void callEvent(Event event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    //Enables the plug-in, then plays the lines typed on standard input
    public static void main(String[] args) throws Exception {
        players = new HashMap<>();
        listeners = new ArrayList<>();
        plugin = JavaPlugin.load();
        System.out.println(plugin.getName() + " enabled");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                run(in.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    //join NAME, NAME /command args, NAME use, NAME click SLOT, NAME inv
    public static void run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        Player player = getPlayer(words[0]);
        if (words[0].equals("join")) {
            players.put(words[1].toLowerCase(), new Player(words[1]));
        } else if (words[1].startsWith("/")) {
            CommandSender sender = words[0].equals("console") ? new CommandSender("console") : player;
            String label = words[1].substring(1);
            Command command = plugin.getCommand(label);
            command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
        } else if (words[1].equals("use")) {
            callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(0)));
        } else if (words[1].equals("inv")) {
            player.getInventory().show(player, "inventory");
        } else if (words[1].equals("click")) {
            Inventory menu = player.getOpenInventory();
            int slot = Integer.parseInt(words[2]);
            InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
            callEvent(event);
            if (!event.isCancelled()) {
                menu.setItem(slot, null);
            }
            if (player.getOpenInventory() == menu) {
                player.show("menu slot " + slot + " " + menu.getItem(slot));
            }
        }
    }
}
