// Stands in for Minecraft's EntityThrowable: flies, strikes the first block or entity on its path, falls.
package net.minecraft.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile
{
    /** The face a path enters a block by, on each axis, moving up the axis and down it. */
    private static final EnumFacing[][] ENTRY_FACES = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
    private EntityLivingBase thrower;

    public EntityThrowable(World world)
    {
        super(world);
    }

    /** Starts at the thrower's eyes, heading where it looks, the pitch shifted by func_70183_g. */
    public EntityThrowable(World world, EntityLivingBase thrower)
    {
        super(world);
        this.thrower = thrower;
        // Starts exactly at the thrower's eye point, unlike Minecraft, which moves it 0.16 to the
        // side and 0.1 down from there.
        setPosition(thrower.field_70165_t, thrower.field_70163_u + thrower.getEyeHeight(), thrower.field_70161_v);
        double yaw = Math.toRadians(thrower.rotationYaw), pitch = Math.toRadians(thrower.rotationPitch + func_70183_g());
        func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), func_70182_d(), 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z)
    {
        super(world);
        setPosition(x, y, z);
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        double length = Math.sqrt(x * x + y * y + z * z);
        // The random spread per axis is 0.01 times inaccuracy here, where Minecraft uses about
        // 0.0075; Minecraft also turns the entity's yaw and pitch to face the new heading, which
        // this stub does not.
        field_70159_w = (x / length + field_70146_Z.nextGaussian() * 0.01 * inaccuracy) * velocity;
        field_70181_x = (y / length + field_70146_Z.nextGaussian() * 0.01 * inaccuracy) * velocity;
        field_70179_y = (z / length + field_70146_Z.nextGaussian() * 0.01 * inaccuracy) * velocity;
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    /** Launch speed. */
    protected float func_70182_d()
    {
        return 1.5F;
    }

    /** Pitch offset in degrees. */
    protected float func_70183_g()
    {
        return 0.0F;
    }

    /** Downward pull each tick. */
    protected float func_70185_h()
    {
        return 0.03F;
    }

    public EntityLivingBase func_85052_h()
    {
        return thrower;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        MovingObjectPosition hit = firstHit();
        if (hit != null) func_70184_a(hit);
        setPosition(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        double drag = func_70055_a(Material.field_151586_h) ? 0.8 : 0.99;
        field_70159_w *= drag;
        field_70181_x = field_70181_x * drag - func_70185_h();
        field_70179_y *= drag;
    }

    /** The first solid block or living entity on this tick's path; never the thrower in its first 5 ticks. */
    private MovingObjectPosition firstHit()
    {
        double[] start = {field_70165_t, field_70163_u, field_70161_v}, move = {field_70159_w, field_70181_x, field_70179_y};
        int[] cell = new int[3], step = new int[3];
        double[] next = new double[3], across = new double[3];
        for (int a = 0; a < 3; a++)
        {
            cell[a] = (int) Math.floor(start[a]);
            step[a] = move[a] > 0 ? 1 : -1;
            across[a] = Math.abs(1 / move[a]);
            next[a] = move[a] == 0 ? Double.POSITIVE_INFINITY : ((move[a] > 0 ? cell[a] + 1 : cell[a]) - start[a]) / move[a];
        }
        double nearest = 1;
        MovingObjectPosition hit = null;
        while (true)
        {
            int a = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            if (next[a] > 1) break;
            cell[a] += step[a];
            if (field_70170_p.getMaterial(new BlockPos(cell[0], cell[1], cell[2])).isSolid)
            {
                nearest = next[a];
                hit = new MovingObjectPosition(ENTRY_FACES[a][step[a] > 0 ? 0 : 1]);
                break;
            }
            next[a] += across[a];
        }
        for (Entity entity : field_70170_p.entities)
        {
            // Only living entities are tested, against their bare boxes; Minecraft tests any
            // entity that can be collided with and widens each box by 0.3.
            if (entity == this || entity.isDead || !(entity instanceof EntityLivingBase) || (entity == thrower && field_70173_aa < 5)) continue;
            double t = pathIntoBox(entity, start, move);
            if (t < nearest)
            {
                nearest = t;
                hit = new MovingObjectPosition(entity);
            }
        }
        return hit;
    }

    /** Where along the path (0 to 1) it enters the entity's box, or infinity if it misses. */
    private static double pathIntoBox(Entity entity, double[] start, double[] move)
    {
        double[] min = {entity.field_70165_t - entity.width / 2, entity.field_70163_u, entity.field_70161_v - entity.width / 2};
        double[] max = {entity.field_70165_t + entity.width / 2, entity.field_70163_u + entity.height, entity.field_70161_v + entity.width / 2};
        double enter = 0, leave = 1;
        for (int a = 0; a < 3; a++)
        {
            if (move[a] == 0)
            {
                if (start[a] < min[a] || start[a] > max[a]) return Double.POSITIVE_INFINITY;
                continue;
            }
            double t1 = (min[a] - start[a]) / move[a], t2 = (max[a] - start[a]) / move[a];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        return enter <= leave ? enter : Double.POSITIVE_INFINITY;
    }
}
