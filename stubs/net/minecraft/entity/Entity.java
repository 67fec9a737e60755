// Stands in for Minecraft's Entity: position, motion, fire and saving; not rendered.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class Entity
{
    private static int nextId = 1;
    private final int id = nextId++;

    public World field_70170_p;
    /** Position. */
    public double field_70165_t, field_70163_u, field_70161_v;
    /** The x position at the start of the last tick. */
    public double field_70142_S;
    /** Motion per tick. */
    public double field_70159_w, field_70181_x, field_70179_y;
    public Random field_70146_Z = new Random();
    /** Ticks lived. */
    public int field_70173_aa;
    /** Host side: removed; size (the box stands on the position); where it looks, in degrees
     *  (yaw 0 faces +z and 90 faces -x, a positive pitch looks down); ticks of fire left. */
    public boolean isDead;
    public float width = 0.25F, height = 0.25F, rotationYaw, rotationPitch;
    private int fire;

    public Entity(World world)
    {
        field_70170_p = world;
    }

    /** Host side. */
    public void setPosition(double x, double y, double z)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public float getEyeHeight()
    {
        return height * 0.85F;
    }

    /** One tick. */
    public void func_70071_h_()
    {
        field_70142_S = field_70165_t;
        field_70173_aa++;
        if (fire > 0) fire--;
    }

    public void func_70106_y()
    {
        isDead = true;
    }

    public double func_70011_f(double x, double y, double z)
    {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float func_70032_d(Entity entity)
    {
        return (float) func_70011_f(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public int func_145782_y()
    {
        return id;
    }

    public BlockPos func_180425_c()
    {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    /** Is the block at its eyes of this material. */
    public boolean func_70055_a(Material material)
    {
        return field_70170_p.getMaterial(new BlockPos(field_70165_t, field_70163_u + getEyeHeight(), field_70161_v)) == material;
    }

    public boolean func_70027_ad()
    {
        return fire > 0;
    }

    public void func_70015_d(int seconds)
    {
        fire = Math.max(fire, seconds * 20);
    }

    /** Returns whether the attack did harm; a plain entity takes none. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    public void func_70109_d(NBTTagCompound tag)
    {
        tag.func_74780_a("x", field_70165_t);
        tag.func_74780_a("y", field_70163_u);
        tag.func_74780_a("z", field_70161_v);
        tag.func_74780_a("motionX", field_70159_w);
        tag.func_74780_a("motionY", field_70181_x);
        tag.func_74780_a("motionZ", field_70179_y);
    }

    public void func_70020_e(NBTTagCompound tag)
    {
        setPosition(tag.func_74769_h("x"), tag.func_74769_h("y"), tag.func_74769_h("z"));
        field_70159_w = tag.func_74769_h("motionX");
        field_70181_x = tag.func_74769_h("motionY");
        field_70179_y = tag.func_74769_h("motionZ");
    }

    /** Brightness to render with; there is no light here. */
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks)
    {
        return 0;
    }
}
