/*
 * Self-propelled projectile. fuel starts at 120 and func_70071_h_ lowers it by one per call, or
 * sets it to 0 when the first Material check holds. While the second check holds and fuel remains,
 * motion is pushed toward speed 1.5, and FIREWORKS_SPARK particles are spawned while fuel is above
 * zero. Every detonation uses strength 2.0F + 0.6F × fuel/120, so unspent fuel adds up to 0.6.
 * func_70185_h also depends on fuel, and fuel is saved to and read from the NBT tag.
 */
package com.garnorex.grenademod;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityRPG extends EntityThrowable{
	
	/**
	 * The 120 here matches the divisor in the strength formula. Changing one without the other
	 * moves the bonus away from the 0 to 0.6 range.
	 */
	private int fuel = 120;

	public EntityRPG(World worldIn) {
		super(worldIn);
	}
	
	public EntityRPG(World worldIn, EntityLivingBase throwerIn){
		super(worldIn, throwerIn);
	}
	
	public EntityRPG(World worldIn, double x, double y, double z){
		super(worldIn, x, y, z);
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (mop.field_72308_g != null) {
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 2.0F);
		}
		if (!field_70170_p.field_72995_K)
		{
			// With fuel at 120 this gives 2.6F, at 60 it gives 2.3F, and at 0 it gives 2.0F. The
			// 120.0F divisor keeps this a float division.
			field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 2.0F+0.6F*(fuel/120.0F), false, true);
		}
		func_70106_y();
	}
	
	public void func_70071_h_(){
		super.func_70071_h_();
		// fireworks.launch plays only on the call where field_70173_aa equals 1.
		if (this.field_70173_aa == 1){
			field_70170_p.func_72956_a(this, "fireworks.launch", 4.0F, 1.0F);
		}
		if (func_70055_a(Material.field_151586_h)) {
			fuel = 0;
		}
		// Accelerate towards a top speed while fuel lasts
		if (func_70055_a(Material.field_151579_a) && fuel > 0){
			// Squaring the first square root gives back the sum it was taken of, so vel is the
			// magnitude of all three motion fields. For motion (0.6, 0, 0.8), vel is 1.0 and mult
			// is 1.5, so each component grows by 1.5/40 = 3.75%, to (0.6225, 0, 0.83).
			double vel = Math.sqrt(Math.sqrt(field_70159_w*field_70159_w+field_70181_x*field_70181_x)*Math.sqrt(field_70159_w*field_70159_w+field_70181_x*field_70181_x)+field_70179_y*field_70179_y);
			double mult = 1.5/vel;
			if (vel < 1.5){
				field_70159_w += field_70159_w*mult/40.0;
				field_70181_x += field_70181_x*mult/40.0;
				field_70179_y += field_70179_y*mult/40.0;
			}
		}
		// Fuel is lowered before the particle check, so the call that spends the last unit spawns
		// no particles.
		if (fuel > 0){
			fuel--;
		}
		if (fuel > 0){
			field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, field_70165_t, field_70163_u+0.15, field_70161_v, field_70146_Z.nextGaussian() * 0.05, field_70146_Z.nextGaussian() * 0.05, field_70146_Z.nextGaussian() * 0.05, new int[0]);
		}
		if (func_70055_a(Material.field_151587_i) || func_70027_ad()) {
			if (!field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 2.0F+0.6F*(fuel/120.0F), false, true);
			}
			func_70106_y();
		}
	}
	
	@Override
	protected float func_70183_g(){
		return 0.0F;
	}

	@Override
	protected float func_70182_d() {
		return 0.7F;
	}

	@Override
	protected float func_70185_h(){
		// The Material check comes first, so it decides the result even when fuel remains.
		if (func_70055_a(Material.field_151586_h)){
			return 0.03F;
		}
		if (fuel <= 0){
			return 0.035F;
		}
		return 0.001F;
	}
	
	@Override
	public void func_70020_e(NBTTagCompound tag){
		super.func_70020_e(tag);
		// Uses the key written by func_70109_d below.
		fuel = tag.func_74762_e("fuel");
	}
	
	@Override
	public void func_70109_d(NBTTagCompound tag){
		super.func_70109_d(tag);
		tag.func_74768_a("fuel", fuel);
	}
}
