/*
 * Bouncing projectile with a fuse. A hit on an entity deals 3.0F and detonates at once. Other hits
 * scale all three motion fields by 0.7 and turn one component away from the struck face. Where
 * field_72995_K is false, func_70071_h_ takes 2 from timer on each call, and 1 more once primed; a
 * primed grenade detonates when timer reaches zero. timer and primed are written to and restored
 * from the NBT tag.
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

public class EntityLaunchGrenade extends EntityThrowable{
	
	/**
	 * Fuse counter. Unprimed, 23 calls take it from 45 to -1, after which the next bounce
	 * detonates. Primed at 25, the following calls leave 22, 19 and so on down to 1, and the call
	 * after that reaches -1 and detonates.
	 */
	private int timer = 45;
	/**
	 * Set by a bounce while timer is still positive. From then on, func_70071_h_ takes an extra 1
	 * per call and detonates once timer is at or below zero.
	 */
	private boolean primed = false;

	public EntityLaunchGrenade(World worldIn) {
		super(worldIn);
	}
	
	public EntityLaunchGrenade(World worldIn, EntityLivingBase throwerIn){
		super(worldIn, throwerIn);
	}
	
	public EntityLaunchGrenade(World worldIn, double x, double y, double z){
		super(worldIn, x, y, z);
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (mop.field_72308_g != null) {
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 3.0F);
			if (!field_70170_p.field_72995_K)
			{
				field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 2.15F, false, true);
			}
			func_70106_y();
		}else{
			// Bounce off the block face that was hit, losing some speed
			field_70159_w = field_70159_w*0.7;
			field_70181_x = field_70181_x*0.7;
			field_70179_y = field_70179_y*0.7;
			// UP and DOWN negate field_70181_x. The four side faces instead force a sign: NORTH
			// makes field_70179_y negative, SOUTH positive, WEST makes field_70159_w negative,
			// EAST positive. Forcing the sign rather than negating means a repeated hit on the
			// same face cannot turn the motion back into it.
			if (mop.field_178784_b == EnumFacing.UP || mop.field_178784_b == EnumFacing.DOWN){
				field_70181_x = field_70181_x*-1.0;
			}else if (mop.field_178784_b == EnumFacing.NORTH){
				field_70179_y = Math.abs(field_70179_y)*-1.0;
			}else if (mop.field_178784_b == EnumFacing.SOUTH){
				field_70179_y = Math.abs(field_70179_y);
			}else if (mop.field_178784_b == EnumFacing.WEST){
				field_70159_w = Math.abs(field_70159_w)*-1.0;
			}else if (mop.field_178784_b == EnumFacing.EAST){
				field_70159_w = Math.abs(field_70159_w);
			}
			// A bounce after the fuse has run out detonates here instead of arming.
			if (timer <= 0){
				if (!field_70170_p.field_72995_K){
					field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 2.15F, false, true);
				}
				func_70106_y();
			}else{
				primed = true;
			}
		}
	}
	
	public void func_70071_h_(){
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K){
			// timer is reduced only where field_72995_K is false, so the primed check below acts
			// on that side's count alone.
			timer = timer - 2;
			if (primed){
				if (timer <= 0){
					field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, 2.15F, false, true);
					func_70106_y();
				}else{
					--timer;
				}
			}
		}
		if (func_70055_a(Material.field_151587_i) || func_70027_ad()) {
			if (!field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 2.15F, false, true);
			}
			func_70106_y();
		}
	}
	
	@Override
	protected float func_70183_g(){
		return -1.0F;
	}

	@Override
	protected float func_70182_d() {
		return 1.4F;
	}

	@Override
	protected float func_70185_h(){
		return 0.04F;
	}
	
	@Override
	public void func_70020_e(NBTTagCompound tag){
		super.func_70020_e(tag);
		// The keys must match those written by func_70109_d below.
		timer = tag.func_74762_e("timer");
		primed = tag.func_74767_n("primed");
	}
	
	@Override
	public void func_70109_d(NBTTagCompound tag){
		super.func_70109_d(tag);
		tag.func_74768_a("timer", timer);
		tag.func_74757_a("primed", primed);
	}
}
