// Stands in for Minecraft's Explosion: recorded, not simulated.
package net.minecraft.world;

public class Explosion
{
    /** Host side: where, how strong, and whether it set fire or smoked. */
    public final double x, y, z;
    public final float strength;
    public final boolean flaming, smoking;

    Explosion(double x, double y, double z, float strength, boolean flaming, boolean smoking)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.strength = strength;
        this.flaming = flaming;
        this.smoking = smoking;
    }
}
