/*
 * Stackable item, limit 32, whose only behaviour is as a dropped stack: in lava or on fire it
 * explodes at its own position on the server and is removed.
 */
package com.garnorex.grenademod;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;

public class ItemRPG extends Item
{
	public ItemRPG(String name)
    {
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77655_b("garnorex_grenademod_" + name);
        this.field_77777_bU = 32;
    }
    
    @Override
    public boolean onEntityItemUpdate(EntityItem item)
    {
        if (item.func_70055_a(Material.field_151587_i) || item.func_70027_ad())
        {
        	// A dropped rocket explodes with strength 2.6, the largest among these items, then is
        	// removed.
        	if (!item.field_70170_p.field_72995_K) item.field_70170_p.func_72885_a(item, item.field_70165_t, item.field_70163_u, item.field_70161_v, 2.6F, false, true);
            // Removal runs on both sides, while the explosion above happens only on the server.
            item.func_70106_y();
        }
        
        // Returning false leaves the normal dropped-item update running afterwards.
        return false;
    }
}
