/*
 * Inert item with no behaviour of its own: placed in a creative tab, given a mod-prefixed name,
 * and stacks up to 16.
 */
package com.garnorex.grenademod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemEmptySmokeGrenade extends Item
{
    public ItemEmptySmokeGrenade(String name)
    {
    	this.func_77637_a(CreativeTabs.field_78037_j);
    	this.func_77655_b("garnorex_grenademod_" + name);
        field_77777_bU = 16;
    }
}
