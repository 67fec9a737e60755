// Stands in for Minecraft's BehaviorProjectileDispense: fires a projectile out of a dispenser.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public abstract class BehaviorProjectileDispense implements IBehaviorDispenseItem
{
    protected abstract IProjectile func_82499_a(World world, IPosition position);

    public ItemStack dispense(World world, BlockPos pos, EnumFacing face, ItemStack stack)
    {
        IProjectile projectile = func_82499_a(world, BlockDispenser.frontOf(pos, face));
        // Speed 1.1 and spread 6.0 are fixed here; Minecraft lets subclasses override both.
        projectile.func_70186_c(face.x, face.y + 0.1, face.z, 1.1F, 6.0F);
        world.func_72838_d((Entity) projectile);
        stack.field_77994_a--;
        return stack;
    }
}
