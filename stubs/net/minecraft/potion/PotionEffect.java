// Stands in for Minecraft's PotionEffect: an effect by potion id, for a number of ticks.
package net.minecraft.potion;

public class PotionEffect
{
    /** Host side. */
    public final int potionId, duration;

    public PotionEffect(int potionId, int duration, int amplifier)
    {
        this.potionId = potionId;
        this.duration = duration;
    }
}
