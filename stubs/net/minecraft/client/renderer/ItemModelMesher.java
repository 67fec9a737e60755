// Stands in for Minecraft's ItemModelMesher: records the model location of each item.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher
{
    /** Host side: the model of each item (every item here registers metadata 0 only). */
    public final Map<Item, ModelResourceLocation> models = new LinkedHashMap<Item, ModelResourceLocation>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation location)
    {
        models.put(item, location);
    }
}
