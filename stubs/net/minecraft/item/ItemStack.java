// Stands in for Minecraft's ItemStack: a count of one item with a damage (metadata) value.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
    public int field_77994_a;
    /** Host side: the item; its damage is read through the item's getDamage. */
    public final Item item;
    int itemDamage;
    private NBTTagCompound tag;

    public ItemStack(Item item)
    {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count, int meta)
    {
        this.item = item;
        field_77994_a = count;
        itemDamage = meta;
    }

    public ItemStack(Block block, int count, int meta)
    {
        this(block.item, count, meta);
    }

    public void func_77964_b(int damage)
    {
        item.setDamage(this, damage);
    }

    /** The stack's own tag, or null before one is set. */
    public NBTTagCompound func_77978_p()
    {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    /** Damaged: the item can take damage and has some. */
    public boolean func_77951_h()
    {
        return item.func_77612_l() > 0 && item.getDamage(this) > 0;
    }

    /** Host side. */
    public ItemStack copy(int count)
    {
        return new ItemStack(item, count, itemDamage);
    }

    public String toString()
    {
        return field_77994_a + "x" + item + "@" + itemDamage;
    }
}
