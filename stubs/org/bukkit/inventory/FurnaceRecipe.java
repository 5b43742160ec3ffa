// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Bukkit's version also stores experience and cooking time.
 */
public class FurnaceRecipe implements Recipe {
    private final ItemStack result;
    private final Material source;

    public FurnaceRecipe(ItemStack result, Material source) {
        this.result = result;
        this.source = source;
    }

    @Override
    public String toString() {
        return result + " <- smelted " + source;
    }
}
