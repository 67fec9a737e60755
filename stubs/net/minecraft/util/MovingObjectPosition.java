// Stands in for Minecraft's MovingObjectPosition: what a flying entity struck.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
    /** The entity hit; null for a block. */
    public Entity field_72308_g;
    /** The face of the block hit. */
    public EnumFacing field_178784_b;

    /** Host side. */
    public MovingObjectPosition(Entity hit)
    {
        field_72308_g = hit;
    }

    public MovingObjectPosition(EnumFacing face)
    {
        field_178784_b = face;
    }
}
