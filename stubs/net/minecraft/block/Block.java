// Stands in for Minecraft's Block: here only what a stack of it needs.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block
{
    /** Host side: the item that stands for the block in a stack. */
    public final Item item = new Item();

    public Block(String name)
    {
        item.registryName = name;
    }
}
