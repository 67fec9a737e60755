// Stands in for Minecraft's Explosion: recorded, not simulated.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion
{
    /** Host side: who exploded, where, how strong, and whether it set fire or smoked. */
    public final Entity exploder;
    public final double x, y, z;
    public final float strength;
    public final boolean flaming, smoking;

    Explosion(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking)
    {
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.strength = strength;
        this.flaming = flaming;
        this.smoking = smoking;
    }
}
