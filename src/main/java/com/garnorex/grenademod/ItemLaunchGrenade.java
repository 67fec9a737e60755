/*
 * Item with no behaviour beyond its creative tab, a prefixed name and a stack limit of 32.
 */
package com.garnorex.grenademod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemLaunchGrenade extends Item
{
	public ItemLaunchGrenade(String name)
    {
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77655_b("garnorex_grenademod_" + name);
        this.field_77777_bU = 32;
    }
}
