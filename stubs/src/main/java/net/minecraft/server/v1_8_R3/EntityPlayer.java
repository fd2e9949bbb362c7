// Stand-in for the CraftBukkit 1.8 server, which no registry here serves: a plain host for the plugin.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    /** The connection's latency in milliseconds. */
    public int ping;

    /**
     * Takes only the ping, unlike the server class, which is built from server, world and profile.
     */
    public EntityPlayer(int ping) {
        this.ping = ping;
    }
}
