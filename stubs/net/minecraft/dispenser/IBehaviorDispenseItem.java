// Stands in for Minecraft's dispense behaviour: what a dispenser does with one of a stack.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public interface IBehaviorDispenseItem
{
    /** Host side: dispenses one of the stack out of the face of the dispenser at pos; returns the stack. */
    ItemStack dispense(World world, BlockPos pos, EnumFacing face, ItemStack stack);
}
