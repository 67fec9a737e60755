// Stands in for Minecraft's RenderSnowball: draws an entity as its item's flat sprite.
package net.minecraft.client.renderer.entity;

import net.minecraft.item.Item;

public class RenderSnowball extends Render
{
    /** Host side: the item whose sprite it draws. */
    public final Item item;

    public RenderSnowball(RenderManager manager, Item item, RenderItem renderItem)
    {
        super(manager);
        this.item = item;
    }

    public String toString()
    {
        return "RenderSnowball(" + item + ")";
    }
}
