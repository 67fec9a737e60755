// Stands in for Forge's GameRegistry: records the mod's items and recipes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry
{
    /** Host side: the id of the mod being loaded, its items by registry name, and all recipes. */
    public static String activeModId;
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final List<Recipe> recipes = new ArrayList<Recipe>();

    public static void registerItem(Item item, String name)
    {
        item.registryName = activeModId + ":" + name;
        items.put(item.registryName, item);
    }

    /** Rows of the grid first, a space for an empty slot, then each letter and its ingredient. */
    public static void addRecipe(ItemStack output, Object... params)
    {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i < params.length; i += 2) keys.put((Character) params[i], params[i + 1]);
        int width = rows.get(0).length();
        Object[] cells = new Object[width * rows.size()];
        for (int c = 0; c < cells.length; c++) cells[c] = keys.get(rows.get(c / width).charAt(c % width));
        recipes.add(new Recipe(output, width, rows.size(), cells));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params)
    {
        recipes.add(new Recipe(output, 0, 0, params));
    }

    /** Host side: what a 3x3 crafting grid (row by row, null for an empty slot) gives, or null. */
    public static ItemStack craft(ItemStack[] grid)
    {
        for (Recipe recipe : recipes)
        {
            if (recipe.matches(grid)) return recipe.output.copy(recipe.output.field_77994_a);
        }
        return null;
    }

    /** Host side: a recipe; width 0 is shapeless. An ingredient is an Item, a Block or an ItemStack. */
    public static class Recipe
    {
        public final ItemStack output;
        public final int width, height;
        public final Object[] ingredients;

        Recipe(ItemStack output, int width, int height, Object[] ingredients)
        {
            this.output = output;
            this.width = width;
            this.height = height;
            this.ingredients = ingredients;
        }

        boolean matches(ItemStack[] grid)
        {
            if (width == 0) return matchesInAnyOrder(grid);
            for (int left = 0; left + width <= 3; left++)
            {
                for (int top = 0; top + height <= 3; top++)
                {
                    if (matchesAt(grid, left, top)) return true;
                }
            }
            return false;
        }

        private boolean matchesAt(ItemStack[] grid, int left, int top)
        {
            for (int i = 0; i < 9; i++)
            {
                int x = i % 3 - left, y = i / 3 - top;
                Object wanted = x >= 0 && y >= 0 && x < width && y < height ? ingredients[y * width + x] : null;
                if (wanted == null ? grid[i] != null : !fits(wanted, grid[i])) return false;
            }
            return true;
        }

        private boolean matchesInAnyOrder(ItemStack[] grid)
        {
            List<Object> left = new ArrayList<Object>(Arrays.asList(ingredients));
            for (ItemStack stack : grid)
            {
                if (stack == null) continue;
                int i = 0;
                while (i < left.size() && !fits(left.get(i), stack)) i++;
                if (i == left.size()) return false;
                left.remove(i);
            }
            return left.isEmpty();
        }

        /** An ItemStack ingredient wants its metadata too; an Item or Block any. */
        private static boolean fits(Object wanted, ItemStack stack)
        {
            if (stack == null) return false;
            if (wanted instanceof ItemStack) return stack.item == ((ItemStack) wanted).item && stack.item.getDamage(stack) == stack.item.getDamage((ItemStack) wanted);
            return stack.item == (wanted instanceof Block ? ((Block) wanted).item : wanted);
        }

        public String toString()
        {
            return (width == 0 ? "shapeless " : "shaped " + width + "x" + height + " ") + output + " <- " + Arrays.toString(ingredients);
        }
    }
}
