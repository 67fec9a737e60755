/*
 * Throwable grenade with a fuse that starts at creation. The fuse counts down one per tick whether
 * or not the grenade has landed and explodes it at zero. Meanwhile it bounces off blocks and slows
 * as it passes through entities. Lava or burning sets it off early with a smaller blast. The
 * remaining fuse is saved and restored with the entity.
 */
package com.garnorex.grenademod;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityTimedGrenade extends EntityThrowable
{	
	/**
	 * 30 ticks from spawn to detonation: the first update leaves 29 and the thirtieth leaves 0.
	 */
	private int timer;
	
    public EntityTimedGrenade(World world)
    {
        super(world);
        timer = 30;
    }

    public EntityTimedGrenade(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        timer = 30;
    }

    public EntityTimedGrenade(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        timer = 30;
    }

    protected void func_70184_a(MovingObjectPosition mop)
    {
        if (mop.field_72308_g != null)
        {
            mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 0.0F);
            // Entity hit: a zero-damage hit for the thrower, then the grenade carries on through
            // at 60% speed.
            this.field_70159_w *= 0.6D;
            this.field_70181_x *= 0.6D;
            this.field_70179_y *= 0.6D;
        }
        else
        {
			// Same bounce rule as the smoke grenade: 40% speed, then the struck face's axis is
			// turned away from it, e.g. hitting a west face with x motion 0.5 gives -0.2.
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
    }
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	
    	--timer;
    	
    	/////EXPLODES IF HITTING LAVA or on FIRE
    	if (this.func_70055_a(Material.field_151587_i) || this.func_70027_ad())
    	{
    		if (!this.field_70170_p.field_72995_K)
    		{
    			// Early blast has strength 2.0, against 2.5 when the fuse runs out.
    			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2F, false, true);
    		}

    		this.func_70106_y();
    	}
    	
    	////TIMER
    	if (timer <= 0)
    	{
    		if (!this.field_70170_p.field_72995_K)
    		{
    			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.5F, false, true);
    		}

    		this.func_70106_y();
    	}
    }

    protected float func_70185_h()
    {
        return 0.034F;
    }

    protected float func_70182_d()
    {
        return 1.0F;
    }

    protected float func_70183_g()
    {
        return -5.0F;
    }
    
    @Override
    public void func_70020_e(NBTTagCompound tag)
    {
    	super.func_70020_e(tag);
    	// An absent key reads as 0, so such a grenade explodes on its next update.
    	timer = tag.func_74762_e("timer");
    }
    
    @Override
    public void func_70109_d(NBTTagCompound tag)
    {
    	super.func_70109_d(tag);
    	tag.func_74768_a("timer", timer);
    }
}
