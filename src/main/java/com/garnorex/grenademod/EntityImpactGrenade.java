/*
 * Projectile that detonates once and removes itself. func_70184_a gives any hit entity 0.0F damage
 * and, where field_72995_K is false, makes the world call at its position with 2.0F, false, true.
 * It then calls func_70106_y on both sides. func_70071_h_ does the same call and removal when the
 * Material check or func_70027_ad is true, so the projectile also goes off without a hit.
 */
package com.garnorex.grenademod;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityImpactGrenade extends EntityThrowable
{

	public EntityImpactGrenade(World worldIn) {
		super(worldIn);
	}
	
	public EntityImpactGrenade(World worldIn, EntityLivingBase throwerIn){
		super(worldIn, throwerIn);
	}
	
	public EntityImpactGrenade(World worldIn, double x, double y, double z){
		super(worldIn, x, y, z);
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (mop.field_72308_g != null) {
			// Even at zero damage, this projectile and its thrower are passed to the hit entity as
			// the damage source.
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 0.0F);
		}
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 2.0F, false, true);
		}
		func_70106_y();
	}
	
	public void func_70071_h_(){
		super.func_70071_h_();
		if (func_70055_a(Material.field_151587_i) || func_70027_ad()) {
			if (!field_70170_p.field_72995_K)
			{
				// Uses the same strength and flags as the hit path; change both together.
				this.field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 2.0F, false, true);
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
		return 1.0F;
	}

	@Override
	protected float func_70185_h(){
		return 0.035F;
	}

}
