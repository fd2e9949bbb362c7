// Stand-in for the Bukkit 1.8 API, which no registry here serves: only the members the plugin calls.
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), LOG(17), GLASS(20), CHEST(54), WORKBENCH(58),
    DIAMOND(264), DIAMOND_SWORD(276), DIAMOND_PICKAXE(278), SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
