/*
 * Projectile that detonates when func_70184_a receives a hit, or when func_70071_h_ finds the
 * Material check or func_70027_ad true. Where field_72995_K is false, it makes a world call at its
 * position and walks the world's player list, giving PotionEffects to nearby players. On both
 * sides it then plays the explode sound and calls func_70106_y. On a hit, effect length shrinks
 * with distance within 10; the other path gives a flat 200 within 6.
 */
package com.garnorex.grenademod;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFlashbang extends EntityThrowable{
	
	/**
	 * Only holds the list reference during one detonation; nothing reads it between calls.
	 */
	private List players;

	public EntityFlashbang(World worldIn) {
		super(worldIn);
	}
	
	public EntityFlashbang(World worldIn, EntityLivingBase throwerIn){
		super(worldIn, throwerIn);
	}
	
	public EntityFlashbang(World worldIn, double x, double y, double z){
		super(worldIn, x, y, z);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		// A hit with no entity skips the 3.0F damage, and the detonation still follows.
		if (mop.field_72308_g != null) {
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 3.0F);
		}
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 0.7F, true, true);
			int cont = 0;
			players = this.field_70170_p.field_73010_i;
			while (cont < players.size()){
				// Every entry of the list is cast to EntityPlayer.
				EntityPlayer player = (EntityPlayer) players.get(cont);
				double distance = func_70011_f(player.field_70165_t,player.field_70163_u+player.eyeHeight,player.field_70161_v);
				// Closer players get longer blindness and nausea
				if (distance < 10.0){
					// Adding 1 to the distance keeps the durations finite at zero range. At 4 from
					// the feet this gives 225/5 = 45 and 30+300/5 = 90, truncated by the int cast.
					// The next two calls repeat both effects with the distance taken to the eye
					// point instead.
					player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, (int) (225/(1+func_70011_f(player.field_70165_t,player.field_70163_u,player.field_70161_v))),0));
					player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, (int) (30+(300/(1+func_70011_f(player.field_70165_t,player.field_70163_u,player.field_70161_v)))),0));
					player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, (int) (225/(1+func_70011_f(player.field_70165_t,player.field_70163_u+player.eyeHeight,player.field_70161_v))),0));
					player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, (int) (30+(300/(1+func_70011_f(player.field_70165_t,player.field_70163_u+player.eyeHeight,player.field_70161_v)))),0));
				}
				cont++;
			}
		}
		field_70170_p.func_72956_a(this, "random.explode", 15.0F, 1.0F);
		func_70106_y();
	}
	
	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		if (func_70055_a(Material.field_151587_i) || func_70027_ad()) {
			if (!field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72885_a(this, field_70165_t, field_70163_u,field_70161_v, 0.7F, true, true);
				int cont = 0;
				players = this.field_70170_p.field_73010_i;
				while (cont < players.size()){
					EntityPlayer player = (EntityPlayer) players.get(cont);
					// Here range is func_70032_d to the player entity rather than to a point, and
					// the duration does not depend on it.
					if (func_70032_d(player) < 6.0F){
						player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200,0));
					}
					cont++;
				}
			}
			field_70170_p.func_72956_a(this, "random.explode", 15.0F, 1.0F);
			func_70106_y();
		}
	}

	@Override
	protected float func_70183_g(){
		return -5.0F;
	}

	@Override
	protected float func_70182_d(){
		return 1.2F;
	}

	@Override
	protected float func_70185_h(){
		return 0.03F;
	}

}
