// Stand-in for the Bukkit 1.8 API, which no registry here serves: only the members the plugin calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
    String getDisplayName();

    void playSound(Location location, Sound sound, float volume, float pitch);

    void setGameMode(GameMode mode);

    void setHealth(double health);

    void setFoodLevel(int value);

    void setAllowFlight(boolean flight);

    boolean getAllowFlight();

    PlayerInventory getInventory();

    Inventory getEnderChest();

    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);

    boolean isOnline();

    void openInventory(Inventory inventory);

    void openWorkbench(Location location, boolean force);

    void kickPlayer(String message);
}
