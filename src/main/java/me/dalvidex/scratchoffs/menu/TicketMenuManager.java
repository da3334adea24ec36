/*
 * Lazily created singleton holding per-player scratch state keyed by UUID: how many items were
 * revealed and how much money they add up to. Callers mutate the returned maps directly.
 */
package me.dalvidex.scratchoffs.menu;

import java.util.HashMap;
import java.util.UUID;

public class TicketMenuManager {

    private static TicketMenuManager instance;

    public static  TicketMenuManager getInstance() {
        if (instance == null) {
            instance = new TicketMenuManager();
        }
        return instance;
    }

    private HashMap<UUID, Integer> selectedMap = new HashMap<>();
    private HashMap<UUID, Integer> moneyMade = new HashMap<>();

    public HashMap<UUID, Integer> getMoneyMade() { return moneyMade; }
    public HashMap<UUID, Integer> getSelectedMap() { return selectedMap; }
}
