/*
 * Throwable charge that sticks where it first lands and explodes a fixed number of ticks later. On
 * first contact it either latches onto the hit entity, remembered by its numeric id, or pins
 * itself to where it struck a block. While stuck, the base movement update is skipped and position
 * is set directly each tick. The timer doubles as an arming flag: 25 means not yet landed, and
 * impact drops it below 25 so the per-tick countdown starts. If the latched entity disappears, the
 * grenade falls free and resumes flight while its countdown continues.
 */
package com.garnorex.grenademod;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityStickyGrenade extends EntityThrowable
{	
	/**
	 * Ticks until detonation; exactly 25 means unarmed, so the update does not count down.
	 */
	private int timer;
	private boolean stuck;
	/**
	 * 0 means stuck to a block rather than to an entity.
	 */
	private int stuckentityID;
	/**
	 * Block contact point that the grenade is pinned to while stuck.
	 */
	private double xhit;
	private double yhit;
	private double zhit;
	
    public EntityStickyGrenade(World world)
    {
        super(world);
        timer = 25;
        stuck = false;
        stuckentityID = 0;
        xhit = 0;
        yhit = 0;
        zhit = 0;
    }

    public EntityStickyGrenade(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        timer = 25;
        stuck = false;
        stuckentityID = 0;
        xhit = 0;
        yhit = 0;
        zhit = 0;
    }

    public EntityStickyGrenade(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        timer = 25;
        stuck = false;
        stuckentityID = 0;
        xhit = 0;
        yhit = 0;
        zhit = 0;
    }

    protected void func_70184_a(MovingObjectPosition mop)
    {
        // Every branch checks stuck, so once latched, further contacts change nothing.
        if (mop.field_72308_g != null && !stuck)
        {
            mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 0.0F);
            stuckentityID = mop.field_72308_g.func_145782_y();
            // Taking the target's velocity on the contact tick keeps the grenade from drifting off
            // before the next update starts copying its position.
            field_70159_w = mop.field_72308_g.field_70159_w;
            field_70181_x = mop.field_72308_g.field_70181_x;
            field_70179_y = mop.field_72308_g.field_70179_y;
        }
        else if (!stuck) //hit a block, grenade will "stick" to this spot
        {
        	xhit = field_70165_t;
        	yhit = field_70163_u;
        	zhit = field_70161_v;
    		field_70159_w = 0;
    		field_70181_x = 0;
    		field_70179_y = 0;
        }
        
        if (!stuck)
        {
        	stuck = true;
        	// Moving off 25 arms the countdown; with the update's own decrement the impact tick
        	// ends at 23, so detonation comes 23 ticks later.
        	--timer;
        }
    }
    
    @Override
    public void func_70071_h_()
    {
        if (stuck)
        {
        	// Looked up by id every tick; null means the entity is gone, so the grenade unsticks,
        	// the next tick runs normal flight, and a new contact can latch it again.
        	if (stuckentityID != 0 && field_70170_p.func_73045_a(stuckentityID) == null) //entity despawned, unsticks
        	{
        		stuck = false;
        		stuckentityID = 0;
        	}
        	else if (stuckentityID != 0 && field_70170_p.func_73045_a(stuckentityID) != null) //copies movement from attached entity
        	{
				Entity entity = field_70170_p.func_73045_a(stuckentityID);
	    		field_70159_w = entity.field_70159_w;
	    		field_70181_x = entity.field_70181_x;
	    		field_70179_y = entity.field_70179_y;
	    		field_70165_t = entity.field_70165_t;
	    		// Held half a block above the carrier's base position.
	    		field_70163_u = entity.field_70163_u + 0.5D;
	    		field_70161_v = entity.field_70161_v;
        	}
        	else //on a block
        	{
        		field_70165_t = xhit;
        		field_70163_u = yhit;
        		field_70161_v = zhit;
        	}
        }
        else //not stuck
        {
    		// Flight physics and impact detection run only while unstuck.
    		super.func_70071_h_();
        }
        
    	if (timer != 25)
    		--timer;
    	
    	
    	// Lava or burning also detonates it, whether armed or not.
    	if (timer <= 0 || this.func_70055_a(Material.field_151587_i) || this.func_70027_ad()) //explodes
    	{
    		if (!this.field_70170_p.field_72995_K)
    		{
    			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.7F, false, true);
    		}

    		this.func_70106_y();
    	}
    }

    protected float func_70185_h()
    {
        return 0.035F;
    }

    protected float func_70182_d()
    {
        return 1.0F;
    }

    protected float func_70183_g()
    {
        return -5.0F;
    }
    
    //always rendered at full brightness
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks)
    {
        // Packs 240 into both 16-bit halves: 240 << 16 is 15728640, and OR 240 gives 15728880.
        return 240 << 16 | 240;
    }
    
    @Override
    public void func_70020_e(NBTTagCompound tag)
    {
    	super.func_70020_e(tag);
    	// Missing keys read as 0 or false, so a tag without a timer makes the grenade explode on
    	// its next update.
    	timer = tag.func_74762_e("timer");
    	stuck = tag.func_74767_n("stuck");
    	stuckentityID = tag.func_74762_e("stuckentityID");
    	xhit = tag.func_74769_h("xhit");
    	yhit = tag.func_74769_h("yhit");
    	zhit = tag.func_74769_h("zhit");
    }
    
    @Override
    public void func_70109_d(NBTTagCompound tag)
    {
    	super.func_70109_d(tag);
    	tag.func_74768_a("timer", timer);
    	tag.func_74757_a("stuck", stuck);
    	tag.func_74768_a("stuckentityID", stuckentityID);
    	tag.func_74780_a("xhit", xhit);
    	tag.func_74780_a("yhit", yhit);
    	tag.func_74780_a("zhit", zhit);
    }
}
