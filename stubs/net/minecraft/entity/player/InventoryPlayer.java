// Stands in for Minecraft's InventoryPlayer: the player's slots, one of them held.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
    /** Host side: the slots (null when empty), and the index of the held one. */
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    /** Holds at least one of the item. */
    public boolean func_146028_b(Item item)
    {
        return slotOf(item) >= 0;
    }

    /** Takes one of the item away; false when there is none. */
    public boolean func_146026_a(Item item)
    {
        int slot = slotOf(item);
        if (slot < 0) return false;
        if (--mainInventory[slot].field_77994_a <= 0) mainInventory[slot] = null;
        return true;
    }

    private int slotOf(Item item)
    {
        for (int i = 0; i < mainInventory.length; i++)
        {
            if (mainInventory[i] != null && mainInventory[i].item == item) return i;
        }
        return -1;
    }
}
