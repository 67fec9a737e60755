// Stands in for Minecraft's DamageSource: the kind of harm an attack does.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource
{
    private DamageSource()
    {
    }

    public static DamageSource func_76356_a(Entity projectile, Entity thrower)
    {
        return new DamageSource();
    }

    public static DamageSource func_76358_a(EntityLivingBase mob)
    {
        return new DamageSource();
    }
}
