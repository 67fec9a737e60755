// Stands in for Minecraft's EntityLivingBase: health and potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    /** Host side: health left, and the effects on it by potion id. */
    public float health = 20F;
    public final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();
    /** For ten ticks after a hit only the part of a new hit above the last one harms. */
    private int hurtTicks;
    private float lastDamage;

    public EntityLivingBase(World world)
    {
        super(world);
        width = 0.6F;
        height = 1.8F;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (hurtTicks > 0) hurtTicks--;
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (hurtTicks > 0)
        {
            if (amount <= lastDamage) return false;
            health -= amount - lastDamage;
        }
        else
        {
            health -= amount;
            hurtTicks = 10;
        }
        lastDamage = amount;
        return true;
    }

    /** An effect already there with a longer duration is kept. */
    public void func_70690_d(PotionEffect effect)
    {
        PotionEffect old = effects.get(effect.potionId);
        if (old == null || old.duration < effect.duration) effects.put(effect.potionId, effect);
    }
}
