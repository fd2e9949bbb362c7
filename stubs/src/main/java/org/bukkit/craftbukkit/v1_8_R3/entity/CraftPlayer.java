// Stand-in for the CraftBukkit 1.8 server, which no registry here serves: a plain host for the plugin.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** An online player: what happens to it is printed by the server, a line each, naming the player. */
public class CraftPlayer implements Player {
    private final CraftServer server;
    private final String name;
    private final EntityPlayer handle;
    private final CraftInventoryPlayer inventory;
    private final CraftInventory enderChest;
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private int foodLevel = 20;
    private boolean allowFlight;
    private CraftInventory openInventory;

    public CraftPlayer(CraftServer server, String name, int ping, Location location) {
        this.server = server;
        this.name = name;
        this.handle = new EntityPlayer(ping);
        this.inventory = new CraftInventoryPlayer(name);
        this.enderChest = new CraftInventory("ENDER_CHEST", name, 27);
        this.location = location;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        server.show(name, message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Ignores the permission asked for and answers with operator status alone, unlike Bukkit,
        // which checks the named permission against the player's attachments and defaults.
        return server.isOp(name);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    @Override
    public boolean teleport(Entity destination) {
        return teleport(destination.getLocation());
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.show(name, "(sound " + sound + ")");
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        this.gameMode = mode;
    }

    public double getHealth() {
        return health;
    }

    /** Health 0 is a death: the player respawns at once. */
    @Override
    public void setHealth(double health) {
        // Unlike CraftBukkit, which rejects health outside zero to the maximum and keeps a dead
        // player on the death screen until the client respawns, this stub stores any value.
        this.health = health;
        if (health <= 0) {
            server.respawn(this);
        }
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    @Override
    public void setFoodLevel(int value) {
        this.foodLevel = value;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        this.allowFlight = flight;
    }

    @Override
    public boolean getAllowFlight() {
        return allowFlight;
    }

    @Override
    public CraftInventoryPlayer getInventory() {
        return inventory;
    }

    @Override
    public CraftInventory getEnderChest() {
        return enderChest;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    @Override
    public boolean isOnline() {
        return server.getPlayerExact(name) == this;
    }

    public CraftInventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = (CraftInventory) inventory;
        server.show(name, "(opens " + inventory + ")");
    }

    @Override
    public void openWorkbench(Location location, boolean force) {
        openInventory(new CraftInventory("WORKBENCH", name, 10));
    }

    @Override
    public void kickPlayer(String message) {
        server.show(name, "(kicked: " + message + ")");
        server.quit(this);
    }
}
