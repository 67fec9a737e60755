package com.garnorex.grenademod;

import java.util.ArrayList;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * One class serves two launchers. type comes from the name: 1 for "RPGlauncher", 2 for
 * "grenadelauncher", 0 for anything else.
 */
public class ItemGrenadeLauncher extends Item
{
	private int type = 0;
	// names of players who just fired and whose launcher must be reset to empty
	private ArrayList loaders = new ArrayList();
	
    public ItemGrenadeLauncher(String name)
    {
    	if(name.equals("RPGlauncher")) type = 1;
    	else if(name.equals("grenadelauncher")) type = 2;
    	
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77655_b("garnorex_grenademod_" + name);
        
        if(type == 1) this.func_77656_e(50);
        else if(type == 2) this.func_77656_e(50);
        
        this.field_77777_bU = 1;
    }

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
    	// While the stack is damaged the launcher is mid-reload and a use only clicks.
    	if(!itemstack.func_77951_h() && !world.field_72995_K)
    	{
    		EntityThrowable grenade = null;
    		
    		if(type == 1)
            	grenade = new EntityRPG(world, player);
    		else if(type == 2)
            	grenade = new EntityLaunchGrenade(world, player);
    		
            // 49 is max damage 50 minus one, the same "empty" value the update method resets to.
            this.setDamage(itemstack, 49);
            if(type == 2) world.func_72956_a(player, "garnorex_grenademod:grenadefire", 2F, 1.0F);
            world.func_72838_d(grenade);
            // Each shot queues one reset entry. One entry is removed per selected update, so rapid
            // shots leave several queued.
            loaders.add(player.func_70005_c_());
    	}
    	else if(itemstack.func_77951_h())
    	{
    		world.func_72956_a(player, "random.click", 0.4F, 1.2F);
    	}

        return itemstack;
    }
    
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
    	// Melee hit for 4 on type 1 and 2 on type 2. Returning false lets the normal attack go
    	// ahead.
    	if(type == 1)
    		entity.func_70097_a(DamageSource.func_76358_a(player), 4F);
    	else if(type == 2)
    		entity.func_70097_a(DamageSource.func_76358_a(player), 2F);
    	return false;
    }
    
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isselected)
    {
    	if(isselected)
    	{
    		EntityPlayer player = (EntityPlayer)entity;
        	
    		for(int i = 0; i < loaders.size(); i++)
    		{
    			if(loaders.get(i).equals(player.func_70005_c_()))
    			{
    				loaders.remove(i);
    				itemstack.func_77964_b(this.func_77612_l() - 1);
    				break;
    			}
    		}
    		
    		Item ammo = null;
    		
    		if(type == 1)
            	ammo = GrenadeMod.rpg;
    		else if(type == 2)
            	ammo = GrenadeMod.launchgrenade;
    		
    		// reloading counts the damage down to zero, consuming one ammo item at the end
    		if((player.field_71071_by.func_146028_b(ammo) || player.field_71075_bZ.field_75098_d)
    				&& (!player.func_70051_ag() || player.field_71075_bZ.field_75100_b))
    		{
	    		// From 49 this takes 49 selected updates to reach 0. At 0, one ammo item is taken
	    		// unless the player is in creative mode.
	    		int damage = this.getDamage(itemstack) - 1;
	    		itemstack.func_77964_b(damage);
	    		if(damage == 0 && !player.field_71075_bZ.field_75098_d)
	    		{
	    			player.field_71071_by.func_146026_a(ammo);
	    		}
	    		// Returning skips the reset below, so progress is kept only while there is ammo and
	    		// the player is not sprinting, or is flying.
	    		return;
    		}
    		
    		// Without ammo, or with the stance condition failing, partial progress falls back to
    		// max minus one.
    		if(itemstack.func_77951_h())
    		{
    			itemstack.func_77964_b(this.func_77612_l() - 1);
    		}
    	}
    	else
    	{
    		// Switching away also discards reload progress.
    		if(itemstack.func_77951_h())
    		{
    			itemstack.func_77964_b(this.func_77612_l() - 1);
    		}
    	}
    }
}
