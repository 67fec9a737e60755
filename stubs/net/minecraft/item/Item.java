// Stands in for Minecraft's Item, with the hooks Forge adds to it.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item
{
    protected static Random field_77697_d = new Random();
    /** Stack limit. */
    protected int field_77777_bU = 64;
    private int maxDamage;
    private String unlocalizedName;
    private CreativeTabs tab;
    /** Host side: the name the registry knows it by. */
    public String registryName;

    public Item func_77637_a(CreativeTabs tab)
    {
        this.tab = tab;
        return this;
    }

    public Item func_77655_b(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public Item func_77656_e(int max)
    {
        maxDamage = max;
        return this;
    }

    public int func_77612_l()
    {
        return maxDamage;
    }

    /** Right-click use; returns the stack the player holds afterwards. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    /** Each tick while carried. */
    public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean selected)
    {
    }

    public int getDamage(ItemStack stack)
    {
        return stack.itemDamage;
    }

    public void setDamage(ItemStack stack, int damage)
    {
        stack.itemDamage = Math.max(0, damage);
    }

    /** Called before a player's attack; true cancels the attack. */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        return false;
    }

    /** Called first in a dropped stack's tick; true skips the rest of that tick. */
    public boolean onEntityItemUpdate(EntityItem item)
    {
        return false;
    }

    /** Host side: the key of its name in a language file, and its stack limit. */
    public String translationKey()
    {
        return "item." + unlocalizedName + ".name";
    }

    public int stackLimit()
    {
        return field_77777_bU;
    }

    public String toString()
    {
        return registryName;
    }
}
