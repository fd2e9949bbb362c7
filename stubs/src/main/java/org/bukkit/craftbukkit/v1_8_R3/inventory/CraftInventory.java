// Stand-in for the CraftBukkit 1.8 server, which no registry here serves: a plain host for the plugin.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {
    private final String type;
    private final String holder;
    protected final ItemStack[] contents;

    public CraftInventory(String type, String holder, int size) {
        this.type = type;
        this.holder = holder;
        this.contents = new ItemStack[size];
    }

    /** Each item goes into the first empty slot; what finds none is handed back. */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < contents.length && contents[slot] != null) {
                slot++;
            }
            if (slot < contents.length) {
                contents[slot] = items[i];
            } else {
                leftover.put(i, items[i]);
            }
        }
        return leftover;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }

    @Override
    public String toString() {
        return type + " of " + holder;
    }
}
