/*
 * Single-stack launcher that fires one EntityRPG per load and keeps its state in the stack's tag.
 * func_77659_a fires on the server when isloaded is set, then clears isloaded and sets
 * justlaunched; an unloaded launcher only clicks. func_77663_a runs while the launcher is
 * selected, lowering item damage by one per update while the player carries an rpg or is in
 * creative mode, and setting isloaded when it reaches zero.
 */
package com.garnorex.grenademod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemRPGLauncher extends Item
{
    public ItemRPGLauncher(String name)
    {
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77655_b("garnorex_grenademod_" + name);
        this.func_77656_e(50);
        this.field_77777_bU = 1;
    }

	/**
	 * isloaded, justlaunched and damage live in each stack's tag, so every launcher keeps its own.
	 */
	private static NBTTagCompound tag(ItemStack itemstack)
	{
		// An empty compound is attached on first access, so later reads and writes never meet a
		// null tag.
		if(itemstack.func_77978_p() == null) itemstack.func_77982_d(new NBTTagCompound());
		return itemstack.func_77978_p();
	}

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
    	NBTTagCompound tag = tag(itemstack);
    	// Missing keys read as false, so a stack whose tag has never been written starts unloaded.
    	if(tag.func_74767_n("isloaded") && !world.field_72995_K)
    	{
            EntityRPG grenade = new EntityRPG(world, player);

            world.func_72838_d(grenade);
            
            tag.func_74757_a("isloaded", false);
            tag.func_74757_a("justlaunched", true);
    	}
    	else if(!tag.func_74767_n("isloaded"))
    	{
    		world.func_72956_a(player, "random.click", 0.4F, 1.2F);
    	}

        return itemstack;
    }
    
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isselected)
    {
    	if(!isselected) return;
    	
		EntityPlayer player = (EntityPlayer)entity;
		NBTTagCompound tag = tag(itemstack);
		boolean isloaded = tag.func_74767_n("isloaded");
		boolean justlaunched = tag.func_74767_n("justlaunched");
		// item damage doubles as the reload progress bar
		int damage = tag.func_74762_e("damage");
		
		if(player.field_71071_by.func_146028_b(GrenadeMod.rpg) || player.field_71075_bZ.field_75098_d)
		{
			// With ammo present, damage falls one per selected update. From 49 it takes 49 updates
			// to reach 0, which loads the launcher and takes one rpg unless in creative mode.
			damage = this.getDamage(itemstack) - 1;
    		itemstack.func_77964_b(damage);
    		if(damage == 0 && !player.field_71075_bZ.field_75098_d)
    		{
    			player.field_71071_by.func_146026_a(GrenadeMod.rpg);
    			isloaded = true;
    		}
    		else if(damage == 0)
    		{
    			isloaded = true;
    		}
    		else if(damage == -1 && !justlaunched)
    		{
    			isloaded = true;
    		}
		}
		else if(itemstack.func_77951_h())
		{
			// Without ammo, any reload progress is dropped by setting damage back to 49.
			itemstack.func_77964_b(49);
		}
		
		// On the no-ammo path, damage still holds the value stored by the previous update, so a
		// launch made at -1 still resets to 49 and clears justlaunched.
		if(damage == -1 && !isloaded && justlaunched)
		{
			itemstack.func_77964_b(49);
			justlaunched = false;
		}
		tag.func_74757_a("isloaded", isloaded);
		tag.func_74757_a("justlaunched", justlaunched);
		tag.func_74768_a("damage", damage);
    }
}
