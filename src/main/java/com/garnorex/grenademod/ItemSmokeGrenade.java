/*
 * Throwable smoke grenade item that stacks to 16 and limits throws with a cooldown keyed by player
 * name. func_77659_a takes one item outside creative mode, plays a bow sound and, on the server,
 * spawns an EntitySmokeGrenade and sets the cooldown to 25. func_77663_a lowers that cooldown only
 * on the server and only while the item is selected. A dropped stack in lava or on fire makes a
 * strength 0.5 explosion and is removed.
 */
package com.garnorex.grenademod;

import java.util.HashMap;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSmokeGrenade extends Item
{
	// per-player throw cooldown in ticks, counted down while the item is held
	HashMap<String, Integer> readytimes = new HashMap<String, Integer>();
	
    public ItemSmokeGrenade(String name)
    {
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77655_b("garnorex_grenademod_" + name);
        this.field_77777_bU = 16;
    }

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
    	// Names this item has never seen have no entry and may throw at once.
    	if(readytimes.containsKey(player.func_70005_c_()))
    	{
    		if(readytimes.get(player.func_70005_c_()) > 0) return itemstack;
    	}
    	
        if (!player.field_71075_bZ.field_75098_d)
        {
            // This drops on both sides; only the spawn and the cooldown wait for the server.
            --itemstack.field_77994_a;
        }

        // The divisor lies between 0.8 and 1.2, giving a pitch from about 0.33 to 0.5.
        world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        if(world.field_72995_K)
        {
        	System.out.println("xspeed: " + player.field_70159_w + " posX - lastTickPosX: " + (player.field_70165_t - player.field_70142_S));
        }
        
        if (!world.field_72995_K)
        {
            EntitySmokeGrenade grenade = new EntitySmokeGrenade(world, player);
            world.func_72838_d(grenade);
            // With 25, the player must hold this item through 25 server updates before the next
            // throw; updates spent on another slot don't count.
            readytimes.put(player.func_70005_c_(), 25);
        }

        return itemstack;
    }
    
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
    {
    	// Returning early on the client keeps the server's map as the only count that moves.
    	if(world.field_72995_K || !selected) return;
    	
    	EntityPlayer player = (EntityPlayer)entity;
    	
    	if(readytimes.containsKey(player.func_70005_c_()))
    	{
    		if(readytimes.get(player.func_70005_c_()) > 0)
    		{
    			// The count stops at zero rather than going negative.
    			readytimes.put(player.func_70005_c_(), readytimes.get(player.func_70005_c_()) - 1);
    		}
    	}
    	return;
    }
    
    @Override
    public boolean onEntityItemUpdate(EntityItem item)
    {
        if (item.func_70055_a(Material.field_151587_i) || item.func_70027_ad())
        {
        	// The explosion happens only on the server, while the removal below runs on both
        	// sides.
        	if (!item.field_70170_p.field_72995_K) item.field_70170_p.func_72885_a(item, item.field_70165_t, item.field_70163_u, item.field_70161_v, 0.5F, false, true);
            item.func_70106_y();
        }
        
        // Returning false lets the normal dropped-item update carry on.
        return false;
    }
}
