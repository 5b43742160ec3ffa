// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new LinkedHashMap<>();
    private String[] rows;

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    /**
     * Bukkit checks for one to three rows of equal length; this stub checks nothing.
     */
    public void shape(String... rows) {
        this.rows = rows;
    }

    public void setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
    }

    @Override
    public String toString() {
        return result + " <- " + Arrays.toString(rows) + " " + ingredients;
    }
}
