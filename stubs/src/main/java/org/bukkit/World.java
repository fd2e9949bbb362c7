// Stand-in for the Bukkit 1.8 API, which no registry here serves: only the members the plugin calls.
package org.bukkit;

public interface World {
    String getName();

    void setStorm(boolean storm);

    boolean hasStorm();

    void setThundering(boolean thundering);

    boolean isThundering();
}
