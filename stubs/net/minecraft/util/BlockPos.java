// Stands in for Minecraft's BlockPos: the whole-number position of a block.
package net.minecraft.util;

public class BlockPos
{
    private final int x, y, z;

    /** Host side. */
    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Host side: the block that holds a point. */
    public BlockPos(double x, double y, double z)
    {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n()
    {
        return x;
    }

    public int func_177956_o()
    {
        return y;
    }

    public int func_177952_p()
    {
        return z;
    }

    public boolean equals(Object o)
    {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    public int hashCode()
    {
        return (x * 31 + y) * 31 + z;
    }
}
