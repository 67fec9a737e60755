/*
 * Projectile that detonates once and removes itself. On a hit, the entity takes 0.0F damage from
 * this projectile and its thrower, and then gets func_70015_d(20). Where field_72995_K is false,
 * the world call runs at the projectile's position with 1.0F, true, true, and func_70106_y follows
 * on both sides. func_70071_h_ repeats that call and removal when the Material check or
 * func_70027_ad holds.
 */
package com.garnorex.grenademod;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityIncendiaryGrenade extends EntityThrowable{
	
	public EntityIncendiaryGrenade(World worldIn) {
		super(worldIn);
	}
	
	public EntityIncendiaryGrenade(World worldIn, EntityLivingBase throwerIn){
		super(worldIn, throwerIn);
	}
	
	public EntityIncendiaryGrenade(World worldIn, double x, double y, double z){
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (mop.field_72308_g != null) {
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 0.0F);
			// Runs after the damage call on the same entity, whatever the damage amount.
			mop.field_72308_g.func_70015_d(20);
		}
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 1.0F, true, true);
		}
		func_70106_y();
	}
	
	public void func_70071_h_(){
		super.func_70071_h_();
		if (func_70055_a(Material.field_151587_i) || func_70027_ad()) {
			if (!field_70170_p.field_72995_K)
			{
				// Keep this strength and these flags in step with the hit path above.
				this.field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 1.0F, true, true);
			}
			func_70106_y();
		}
	}

	@Override
	protected float func_70183_g(){
		return -5.0F;
	}

	@Override
	protected float func_70182_d() {
		return 0.9F;
	}

	@Override
	protected float func_70185_h(){
		return 0.04F;
	}
}
