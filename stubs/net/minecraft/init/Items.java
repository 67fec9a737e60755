// Stands in for Minecraft's Items: the distinct vanilla items the mod's recipes use, by their runtime names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_151042_j = vanilla("field_151042_j");
    public static final Item field_151016_H = vanilla("field_151016_H");
    public static final Item field_151065_br = vanilla("field_151065_br");
    public static final Item field_151074_bl = vanilla("field_151074_bl");
    public static final Item field_151137_ax = vanilla("field_151137_ax");
    public static final Item field_151123_aH = vanilla("field_151123_aH");
    public static final Item field_151033_d = vanilla("field_151033_d");
    public static final Item field_151152_bP = vanilla("field_151152_bP");
    public static final Item field_151073_bk = vanilla("field_151073_bk");
    public static final Item field_151100_aR = vanilla("field_151100_aR");
    public static final Item field_151102_aT = vanilla("field_151102_aT");

    private static Item vanilla(String field)
    {
        Item item = new Item();
        // The name given here is the Java field name, not the name Minecraft registers the item
        // under.
        item.registryName = "Items." + field;
        return item;
    }
}
