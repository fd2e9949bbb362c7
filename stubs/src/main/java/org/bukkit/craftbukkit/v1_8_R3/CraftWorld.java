// Stand-in for the CraftBukkit 1.8 server, which no registry here serves: a plain host for the plugin.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Location;
import org.bukkit.World;

public class CraftWorld implements World {
    private final String name;
    private boolean storm;
    private boolean thundering;

    public CraftWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        // Always 0, 64, 0 in this stub, while CraftWorld gives the world's stored, settable spawn
        // point.
        return new Location(this, 0, 64, 0);
    }

    @Override
    public void setStorm(boolean storm) {
        this.storm = storm;
    }

    @Override
    public boolean hasStorm() {
        return storm;
    }

    @Override
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public boolean isThundering() {
        return thundering;
    }

    @Override
    public String toString() {
        return "CraftWorld{name=" + name + "}";
    }
}
