/*
 * Supplies the projectile for BehaviorProjectileDispense: func_82499_a returns a new
 * EntityLaunchGrenade at the dispense position's three coordinates, with no thrower.
 */
package com.garnorex.grenademod;

import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

final class DispenserBehaviorLaunchGrenade extends BehaviorProjectileDispense{

	protected IProjectile func_82499_a(World world, IPosition pos)
    {
    	return new EntityLaunchGrenade(world, pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c());
    }
}
