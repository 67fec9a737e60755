// Stands in for Minecraft's EntityItem: a stack dropped in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    /** Host side: the stack, and the ticks before a player may pick it up. */
    public final ItemStack stack;
    public int pickupDelay;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        setPosition(x, y, z);
        this.stack = stack;
    }

    public void func_174869_p()
    {
        pickupDelay = 10;
    }

    /** Its item's Forge hook comes first. */
    public void func_70071_h_()
    {
        if (stack.item.onEntityItemUpdate(this)) return;
        super.func_70071_h_();
    }
}
