// Stands in for Minecraft's IProjectile: what a dispenser can aim.
package net.minecraft.entity;

public interface IProjectile
{
    /** Heads along (x, y, z) at the given speed, spread at random by inaccuracy. */
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
