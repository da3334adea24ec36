//Stand-in for the server's API: a few item types.
package org.bukkit;

public enum Material {
    AIR, PAPER, MAP, BLACK_STAINED_GLASS_PANE, GRAY_STAINED_GLASS_PANE, LIME_STAINED_GLASS_PANE
}
