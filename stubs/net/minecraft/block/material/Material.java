// Stands in for Minecraft's Material: what fills a block.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151586_h = new Material(false);
    public static final Material field_151587_i = new Material(false);
    /** Host side: a solid block, which stops what flies into it. */
    public static final Material solid = new Material(true);

    /** Host side. */
    public final boolean isSolid;

    private Material(boolean isSolid)
    {
        this.isSolid = isSolid;
    }
}
