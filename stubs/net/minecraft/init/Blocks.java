// Stands in for Minecraft's Blocks: the vanilla block the mod's recipes use, by its runtime name.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
    public static final Block field_150397_co = new Block("Blocks.field_150397_co");
}
