// Stand-in for the CraftBukkit 1.8 server, which no registry here serves: a plain host for the plugin.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** The player's 36 slots; slot 0 is the one held in hand. */
public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
    private ItemStack helmet;

    public CraftInventoryPlayer(String holder) {
        super("PLAYER", holder, 36);
    }

    @Override
    public ItemStack getHelmet() {
        return helmet;
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    @Override
    public ItemStack getItemInHand() {
        // Unlike CraftBukkit, the held slot ignores hotbar selection.
        return contents[0] != null ? contents[0] : new ItemStack(Material.AIR);
    }

    public void setItemInHand(ItemStack item) {
        contents[0] = item;
    }
}
