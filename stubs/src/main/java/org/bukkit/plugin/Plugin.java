// Stand-in for the Bukkit 1.8 API, which no registry here serves: only the members the plugin calls.
package org.bukkit.plugin;

public interface Plugin {
    void onEnable();
}
