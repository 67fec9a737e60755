// Stands in for Minecraft's BlockDispenser: its behaviour for each item; others drop as an item.
package net.minecraft.block;

import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistryDefaulted;
import net.minecraft.world.World;

public class BlockDispenser
{
    public static final RegistryDefaulted field_149943_a = new RegistryDefaulted(new IBehaviorDispenseItem()
    {
        public ItemStack dispense(World world, BlockPos pos, EnumFacing face, ItemStack stack)
        {
            IPosition front = frontOf(pos, face);
            world.func_72838_d(new EntityItem(world, front.func_82615_a(), front.func_82617_b(), front.func_82616_c(), stack.copy(1)));
            stack.field_77994_a--;
            return stack;
        }
    });

    /** Host side: the dispenser at pos, facing out of face, dispenses one of the stack. */
    public static ItemStack dispense(World world, BlockPos pos, EnumFacing face, ItemStack stack)
    {
        return ((IBehaviorDispenseItem) field_149943_a.get(stack.item)).dispense(world, pos, face, stack);
    }

    /** Host side: the point just out of the face, where what it dispenses starts. */
    public static IPosition frontOf(final BlockPos pos, final EnumFacing face)
    {
        return new IPosition()
        {
            public double func_82615_a()
            {
                return pos.func_177958_n() + 0.5 + 0.7 * face.x;
            }

            public double func_82617_b()
            {
                return pos.func_177956_o() + 0.5 + 0.7 * face.y;
            }

            public double func_82616_c()
            {
                return pos.func_177952_p() + 0.5 + 0.7 * face.z;
            }
        };
    }
}
