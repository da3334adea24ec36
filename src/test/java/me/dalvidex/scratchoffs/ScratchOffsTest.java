/*
 * Drives the plug-in through the Bukkit console host and compares what players and the console are
 * shown. Each test first deletes config.yml and restarts the host with empty input, so it starts
 * with a fresh default config and no players. After that, run captures only what the lines it
 * plays print.
 */
package me.dalvidex.scratchoffs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.dalvidex.scratchoffs.utils.Methods;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ScratchOffsTest {

    @BeforeEach
    public void start() throws Exception {
        File config = new File("plugins/ImmortalScratchOffs/config.yml");
        config.delete();
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Bukkit.main(new String[0]);
        // Enabling must write the default config back out.
        assertTrue(config.exists());
    }

    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        for (String line : lines) {
            Bukkit.run(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void giveTicket() throws Exception {
        String ticket = "PAPER x1 \"§eBasic Ticket\" [§7Right-click to scratch]\n";
        assertEquals("[console] §aGave a ticket to Alex.\n[Alex] §aYou received a scratch-off ticket!\nAlex: inventory slot 0 " + ticket,
                run("join Alex", "console /ticket give Alex basic", "Alex inv"));
        // An offline target and an unknown ticket both give nothing, so slot 0 still holds the one
        // ticket.
        assertEquals("[console] §cThat player is not online.\n[Alex] §cThat ticket does not exist.\nAlex: inventory slot 0 " + ticket,
                run("console /ticket give Bob basic", "Alex /ticket give Alex gold", "Alex inv"));
        // With all 36 slots taken, the next ticket is dropped at the player's feet.
        for (int slot = 1; slot < 36; slot++) {
            Bukkit.getPlayer("Alex").getInventory().setItem(slot, new ItemStack(Material.MAP, 1));
        }
        assertTrue(run("console /ticket give Alex basic").startsWith("Alex: drop at feet " + ticket));
    }

    @Test
    public void useTicket() throws Exception {
        String menu = run("join Alex", "console /ticket give Alex basic", "Alex use", "Alex inv");
        // Using the ticket consumes the only one, so inv prints no inventory line.
        assertTrue(menu.contains("\nAlex: opens menu §8Scratch-off\n") && !menu.contains("inventory"), menu);
        // Six parts means GRAY appears exactly five times in the printed menu.
        assertEquals(6, menu.split("GRAY").length, menu);

        //An empty hand or another item opens nothing
        assertEquals("", run("Alex use"));
        Bukkit.getPlayer("Alex").getInventory().setItem(0, new ItemStack(Material.PAPER, 1));
        assertEquals("", run("Alex use"));
    }

    @Test
    public void scratchTicket() throws Exception {
        run("join Alex", "console /ticket give Alex basic", "Alex use");
        // Slot 4's value is read before any click, as the third term of the win.
        int last = Methods.getValue(Bukkit.getPlayer("Alex").getOpenInventory().getItem(4));

        //Filler and a revealed pane count nothing, and every click is cancelled
        String picks = run("Alex click 0", "Alex click 2", "Alex click 3", "Alex click 2", "Alex click 4");
        // Slot 0 stays BLACK and slots 2 and 3 turn LIME with values. A repeat click on 2 shows
        // the same value, and clicking 4 closes the menu and pays.
        Matcher claim = Pattern.compile("Alex: menu slot 0 BLACK.*\n.*slot 2 LIME.*\\$(\\d+)\"\n.*slot 3 LIME.*\\$(\\d+)\"\n"
                + ".*slot 2 LIME.*\\$\\1\"\nAlex: closes menu\n\\[Alex\\] §aYou won \\$(\\d+)!\n").matcher(picks);
        assertTrue(claim.matches(), picks);
        int first = Integer.parseInt(claim.group(1));
        int second = Integer.parseInt(claim.group(2));
        // For example, 40 + 25 + 10 must give $75.
        assertEquals(first + second + last, Integer.parseInt(claim.group(3)), picks);
        for (int value : new int[] {first, second, last}) {
            assertTrue(value >= 10 && value <= 100, picks);
        }
        // Equal bounds must give that bound back.
        assertEquals(10, Methods.generateRandomNumber(10, 10));
    }
}
