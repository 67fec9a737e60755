// Stands in for Minecraft's PlayerCapabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    /** Creative mode. */
    public boolean field_75098_d;
    /** Flying. */
    public boolean field_75100_b;
}
