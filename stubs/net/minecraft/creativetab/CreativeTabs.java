// Stands in for Minecraft's CreativeTabs: the tab an item is listed under.
package net.minecraft.creativetab;

public class CreativeTabs
{
    /** The combat tab. */
    public static final CreativeTabs field_78037_j = new CreativeTabs();
}
