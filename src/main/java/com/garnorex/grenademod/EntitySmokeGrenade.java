/*
 * Throwable smoke canister that bounces off blocks and starts a smoke countdown on its first
 * contact. After that contact, each tick plays a sound and spawns a large particle until the count
 * runs out. The smoke counter is its only state of its own: 100 means not yet triggered, 1 to 99
 * means emitting, and 0 or less means spent. When spent, an empty canister item drops and the
 * entity is removed. Lava or burning detonates it, and the blast is weaker the less smoke is left.
 */
package com.garnorex.grenademod;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySmokeGrenade extends EntityThrowable
{
	
	/**
	 * Starts at 100 in every constructor; impact drops it to 99, and only that lets the per-tick
	 * emission branch run.
	 */
	private int smoke;
	
    public EntitySmokeGrenade(World world)
    {
        super(world);
        smoke = 100;
    }

    public EntitySmokeGrenade(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        smoke = 100;
    }

    public EntitySmokeGrenade(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        smoke = 100;
    }

    protected void func_70184_a(MovingObjectPosition mop)
    {
        if (mop.field_72308_g != null)
        {
            // Zero-damage hit credited to the thrower; the canister is not reflected here and
            // keeps flying through the entity at 80% speed.
            mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 0.0F);
            this.field_70159_w *= 0.8D;
            this.field_70181_x *= 0.8D;
            this.field_70179_y *= 0.8D;
        }
        else
        {
			// Block hit: speed falls to 40%, then the component along the struck face's axis is
			// pointed away from that face, e.g. motion (0.5, -1.0, 0.2) landing on a top face
			// becomes (0.2, 0.4, 0.08).
			this.field_70159_w *= 0.4D;
			this.field_70181_x *= 0.4D;
			this.field_70179_y *= 0.4D;
			if (mop.field_178784_b == EnumFacing.UP || mop.field_178784_b == EnumFacing.DOWN)
			{
				this.field_70181_x = this.field_70181_x * -1;
			}
			else if (mop.field_178784_b == EnumFacing.NORTH)
			{
				this.field_70179_y = Math.abs(this.field_70179_y) * -1;
			}
			else if (mop.field_178784_b == EnumFacing.SOUTH)
			{
				this.field_70179_y = Math.abs(this.field_70179_y);
			}
			else if (mop.field_178784_b == EnumFacing.WEST)
			{
				this.field_70159_w = Math.abs(this.field_70159_w) * -1;
			}
			else if (mop.field_178784_b == EnumFacing.EAST)
			{
				this.field_70159_w = Math.abs(this.field_70159_w);
			}
        }
        
        // Only the first contact triggers; later bounces see 99 or less and skip this.
        if (smoke >= 100)
        {
        	smoke = 99;
	        field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, field_70165_t, field_70163_u, field_70161_v, this.field_70159_w * 0.5D, this.field_70181_x * 0.5D, this.field_70179_y * 0.5D, new int[0]);
        }
    }
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	// Impact runs inside the base update, so on the impact tick the count already goes from 99
    	// to 98; emission lasts 99 ticks in total, and the following tick finds 0.
    	if (smoke < 100 && smoke > 0)
    	{
    		--smoke;
    		this.field_70170_p.func_72956_a(this, "creeper.primed", 1.0F, 0.5F);
    		this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, field_70165_t, field_70163_u, field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
    	}
    	else if (smoke <= 0)
    	{
    		ItemStack itemstack = new ItemStack(GrenadeMod.emptysmokegrenade);
    		// Depends on GrenadeMod having filled its static item field during init.
    		spawnAsEntity(this.field_70170_p, func_180425_c(), itemstack);
    		this.func_70106_y();
    	}
        
    	
    	if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad())
    	{
    		if (!this.field_70170_p.field_72995_K)
    		{
    			// Float division keeps the strength above zero below 100; e.g. 50 smoke left gives
    			// 0.5 × 0.5 = 0.25, while an untriggered 100 gives 0.5.
    			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5F * (smoke / 100.0F), false, true);
    		}

    		this.func_70106_y();
    	}
    }
    
    public static void spawnAsEntity(World worldIn, BlockPos pos, ItemStack stack)
    {
        // Drops only on the server side; the item is placed at the block position's whole-number
        // corner, not its centre.
        if (!worldIn.field_72995_K)
        {
            EntityItem entityitem = new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
            entityitem.func_174869_p();
            worldIn.func_72838_d(entityitem);
        }
    }

    /**
     * Gravity per tick, launch speed and launch pitch offset, all read by the base throwable
     * class.
     */
    protected float func_70185_h()
    {
        return 0.03F;
    }

    protected float func_70182_d()
    {
        return 0.9F;
    }

    protected float func_70183_g()
    {
        return -5.0F;
    }
    
    @Override
    public void func_70020_e(NBTTagCompound tag)
    {
    	super.func_70020_e(tag);
    	// A tag without this key reads as 0, which the update treats as spent.
    	smoke = tag.func_74762_e("smoke");
    }
    
    @Override
    public void func_70109_d(NBTTagCompound tag)
    {
    	super.func_70109_d(tag);
    	tag.func_74768_a("smoke", smoke);
    }
}
