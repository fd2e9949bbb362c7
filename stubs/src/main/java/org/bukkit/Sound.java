// Stand-in for the Bukkit 1.8 API, which no registry here serves: only the members the plugin calls.
package org.bukkit;

public enum Sound {
    AMBIENCE_THUNDER, ENDERMAN_DEATH, ENDERMAN_TELEPORT, ITEM_PICKUP, LEVEL_UP
}
